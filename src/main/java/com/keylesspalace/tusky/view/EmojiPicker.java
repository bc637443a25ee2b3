/*
 * A RecyclerView subclass with only the two-argument constructor that layout inflation calls.
 */
package com.keylesspalace.tusky.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The compose screen's emoji list.
 */
public class EmojiPicker extends RecyclerView {
    public EmojiPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
