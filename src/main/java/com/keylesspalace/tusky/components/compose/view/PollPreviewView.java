package com.keylesspalace.tusky.components.compose.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The compose screen's preview of the poll being written.
 */
public class PollPreviewView extends LinearLayout {
    public PollPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
