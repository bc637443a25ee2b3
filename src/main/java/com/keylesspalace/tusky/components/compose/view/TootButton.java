/*
 * A plain MaterialButton used as the compose send button; its two-argument constructor lets layout
 * XML inflate it.
 */
package com.keylesspalace.tusky.components.compose.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The compose screen's send button.
 */
public class TootButton extends MaterialButton {
    public TootButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
