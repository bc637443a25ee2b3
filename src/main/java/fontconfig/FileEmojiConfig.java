package fontconfig;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import fontload.FontFetcher;

import java.io.File;

/**
 * The emoji config of a pack's font file; the file is tried at once and status tells the outcome.
 */
public final class FileEmojiConfig extends EmojiCompat.Config {
    public final Context context;
    public final File file;
    public LoadStatus status;

    public FileEmojiConfig(Context context, File file, LoadStatus status) {
        super(new FontFetcher(context, file, null, status));
        this.context = context;
        this.file = file;
        this.status = status;
        ((FontFetcher) getMetadataRepoLoader()).fetch(new ReplaceAllCallback(this));
    }
}
