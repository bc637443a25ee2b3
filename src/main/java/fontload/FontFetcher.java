/*
 * Opens the font file on the first fetch, builds an emoji2 MetadataRepo from its typeface and
 * stream, and caches the repo or the caught IOException or RuntimeException. Each later call,
 * including EmojiCompat's load, replays that cached outcome to its callback, and status.failed is
 * set from that first attempt.
 */
package fontload;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import fontconfig.LoadStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a pack's font file once, for the first fetch; EmojiCompat's load gets the same result.
 */
public final class FontFetcher implements EmojiCompat.MetadataRepoLoader {
    public final File file;
    public final LoadStatus status;
    private MetadataRepo repo;
    private Throwable error;

    public FontFetcher(Context context, File file, Object unused, LoadStatus status) {
        this.file = file;
        this.status = status;
    }

    public void fetch(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // A finished attempt leaves the repo or the error set, so the file is read and the status
        // written only on the first call.
        if (this.repo == null && this.error == null) {
            // EmojiCompat draws a font whose emoji metadata it can read
            try (InputStream in = new FileInputStream(this.file)) {
                this.repo = MetadataRepo.create(Typeface.createFromFile(this.file), in);
            } catch (IOException | RuntimeException e) {
                this.error = e;
            }
            this.status.failed = this.repo == null;
        }
        if (this.repo != null) {
            callback.onLoaded(this.repo);
        } else {
            callback.onFailed(this.error);
        }
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        fetch(callback);
    }
}
