package androidx.emoji2.text;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The config of the platform's own emoji, used where no emoji font provider is installed: it
 * loads the default typeface with no emoji metadata, so no emoji is replaced. kind is the tag of a
 * merged class (1 here).
 */
public final class n_2 extends EmojiCompat.Config {
    public n_2(Context context, int kind) {
        super(callback -> callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT)));
    }
}
