package androidx.emoji2.text;

/**
 * Told the outcome of reading a pack's font: a font that loads replaces all emoji. kind is the
 * tag of a merged class (1 here).
 */
public final class f_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.Config config;

    public f_2(int kind, EmojiCompat.Config config) {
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
