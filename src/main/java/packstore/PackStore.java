package packstore;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.DiskCacheWriter;
import app.download.ProgressInterceptor;

import brivifen.DownloadCallback;
import brivifen.RemotePack;

import callback.DownloadListener;

import config.EmojiPackConfig;

import emojibase.LoadListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import progress.ProgressListener;

/**
 * The emoji packs offered and installed, and the directory holding their font files.
 */
public final class PackStore {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final File directory;
    public final List packs = new ArrayList();

    public PackStore(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    public SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(EmojiPackConfig.prefsName(context), Context.MODE_PRIVATE);
    }

    /**
     * Fetches the requested version of pack's font into the directory; listener hears of a cancel,
     * and, when it is a ProgressListener too, of the progress, the end and the failure, each after
     * the pack's own bookkeeping (DownloadCallback).
     */
    public void download(RemotePack pack, LoadListener listener) {
        DownloadCallback callback = new DownloadCallback(this.directory, pack);
        DownloadListener joined = !(listener instanceof ProgressListener) ? callback : new DownloadListener() {
            final ProgressListener shown = (ProgressListener) listener;

            @Override
            public void onProgress(long current, long total) {
                callback.onProgress(current, total);
                shown.onProgress(current, total);
            }

            @Override
            public void onFailure(IOException exception) {
                callback.onFailure(exception);
                shown.onFailure(exception);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
                shown.onComplete();
            }
        };
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(new ProgressInterceptor(joined)).build();
        Call call = client.newCall(new Request.Builder().url(pack.uri.toString()).build());
        pack.listener = listener;
        pack.loadTask = call;
        call.enqueue(new DiskCacheWriter(joined, new File(this.directory, pack.buildFileName(false)), false));
    }
}
