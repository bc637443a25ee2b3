/*
 * A plain AppCompatEditText for the compose text field; its two-argument constructor lets layout
 * XML inflate it.
 */
package com.keylesspalace.tusky.components.compose.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The compose screen's main text field.
 */
public class EditTextTyped extends AppCompatEditText {
    public EditTextTyped(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
