/*
 * A plain LinearLayout for the compose options sheet; its two-argument constructor lets layout XML
 * inflate it.
 */
package com.keylesspalace.tusky.components.compose.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The compose screen's options sheet.
 */
public class ComposeOptionsView extends LinearLayout {
    public ComposeOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
