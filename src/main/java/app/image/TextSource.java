/*
 * Holds text as either a literal or a string resource id and resolves it to a String, preferring
 * the literal when both are set.
 */
package app.image;

import android.content.Context;

public final class TextSource {
    public CharSequence text;
    public int resId;

    public final String resolve(Context context) {
        CharSequence charSequence = this.text;
        if (charSequence != null) {
            return String.valueOf(charSequence);
        }
        int i = this.resId;
        if (i != -1) {
            return context.getString(i);
        }
        // A null literal together with resId -1 means no text, so callers get null.
        return null;
    }

    public TextSource(CharSequence charSequence) {
        this.resId = -1;
        this.text = charSequence;
    }

    public TextSource(int i) {
        this.resId = i;
    }
}
