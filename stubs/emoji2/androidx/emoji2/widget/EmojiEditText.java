package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * Stand-in for emoji2-views' EmojiEditText, which no registry serves: a plain EditText.
 */
public class EmojiEditText extends EditText {
    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
