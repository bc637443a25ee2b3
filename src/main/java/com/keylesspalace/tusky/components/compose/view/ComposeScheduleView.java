/*
 * A plain LinearLayout for the compose schedule sheet; its two-argument constructor lets layout
 * XML inflate it.
 */
package com.keylesspalace.tusky.components.compose.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The compose screen's schedule sheet.
 */
public class ComposeScheduleView extends LinearLayout {
    public ComposeScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
