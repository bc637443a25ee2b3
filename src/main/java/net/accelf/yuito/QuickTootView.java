package net.accelf.yuito;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The quick post bar of the main and status list screens.
 */
public class QuickTootView extends LinearLayout {
    public QuickTootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
