package brivifen;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * The config of the platform's own emoji, used where no emoji font provider is installed: it
 * loads the default typeface with no emoji metadata, so no emoji is replaced.
 */
public final class SystemEmojiConfig extends EmojiCompat.Config {
    public SystemEmojiConfig(Context context) {
        super(callback -> callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT)));
    }
}
