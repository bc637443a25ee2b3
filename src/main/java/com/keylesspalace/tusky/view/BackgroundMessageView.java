package com.keylesspalace.tusky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * The message a list shows in its place when it is empty or failed to load: an image above a text.
 */
public class BackgroundMessageView extends LinearLayout {
    private final ImageView imageView;
    private final TextView messageTextView;

    public BackgroundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        imageView = new ImageView(context);
        messageTextView = new TextView(context);
        addView(imageView);
        addView(messageTextView);
    }

    /**
     * Shows the image and the message; a click on the view calls clickListener, when one is given.
     */
    public void setup(@DrawableRes int imageRes, @StringRes int messageRes, View.OnClickListener clickListener) {
        imageView.setImageResource(imageRes);
        messageTextView.setText(messageRes);
        setOnClickListener(clickListener);
        setClickable(clickListener != null);
    }
}
