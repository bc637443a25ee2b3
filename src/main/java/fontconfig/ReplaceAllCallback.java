package fontconfig;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Told the outcome of reading a pack's font: a font that loads replaces all emoji.
 */
public final class ReplaceAllCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.Config config;

    public ReplaceAllCallback(EmojiCompat.Config config) {
        this.config = config;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        this.config.setReplaceAll(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        this.config.setReplaceAll(false);
    }
}
