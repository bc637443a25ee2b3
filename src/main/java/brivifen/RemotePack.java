/*
 * Downloadable pack whose font file name encodes its font axes. The axes field describes the file
 * on disk, while buildFileName(false) names a file from the inherited getAxes() instead.
 * DownloadCallback moves axes forward after a successful download. loadTask and listener track an
 * in-flight OkHttp call, so cancelLoad can stop it and notify the listener. Removal deletes the
 * downloaded file, clears axes and always returns -1.
 */
package brivifen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import emojibase.LoadListener;

import fontaxes.Axes;

import java.io.File;
import java.net.URI;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

import packstore.PackStore;

public final class RemotePack extends BriviFen {
    public final Drawable icon;
    /**
     * Axes of the downloaded file; null until set, and reset by removeFrom.
     */
    public Axes axes;
    /**
     * Running download call, cleared by DownloadCallback on success, error and cancel.
     */
    public Call loadTask;
    public LoadListener listener;
    public final URI uri;

    public RemotePack(String id, String name, URI uri, String summary, Drawable icon, Axes defaultAxes, Uri uri1, Uri uri2, String description) {
        super(id, name, summary, defaultAxes, uri1, uri2, description, false);
        this.uri = uri;
        this.icon = icon;
    }

    @Override
    public final String getFileName() {
        return buildFileName(true);
    }

    @Override
    public final Drawable getIcon(Context context) {
        return this.icon;
    }

    @Override
    public final int removeFrom(Context context, PackStore store) {
        new File(store.directory, getFileName()).delete();
        // With axes null, buildFileName(true) falls back to id.ttf.
        this.axes = null;
        return -1;
    }

    /**
     * Does nothing when no call exists or the call is already cancelled.
     */
    public final synchronized void cancelLoad() {
        Call running = this.loadTask;
        if (running != null && !((RealCall) running).isCanceled()) {
            Call task = this.loadTask;
            // Taken before the cancel: the failing download clears the pack's listener.
            LoadListener loadListener = this.listener;
            if (task != null) {
                ((RealCall) task).cancel();
            }
            if (loadListener != null) {
                loadListener.onCanceled();
            }
        }
    }

    /**
     * true names the file from the axes field, false from getAxes(). Null axes or all-zero values
     * give id.ttf; otherwise the name is id-axes.ttf using Axes.toString(). For example, id x with
     * values {0,0} gives x.ttf.
     */
    public final String buildFileName(boolean downloaded) {
        Axes fileAxes;
        if (downloaded) {
            fileAxes = this.axes;
        } else {
            fileAxes = getAxes();
        }
        if (fileAxes != null) {
            int[] values = fileAxes.values;
            int length = values.length;
            boolean allZero = true;
            int i = 0;
            // The loop stops at the first non-zero value; an empty values array counts as all
            // zero.
            while (true) {
                if (i >= length) {
                    break;
                } else if (values[i] != 0) {
                    allZero = false;
                    break;
                } else {
                    i++;
                }
            }
            // Only non-zero axes are part of the file name
            if (!allZero) {
                Object[] args = {this.id, fileAxes.toString()};
                return String.format("%s-%s.ttf", Arrays.copyOf(args, 2));
            }
        }
        Object[] args = {this.id};
        return String.format("%s.ttf", Arrays.copyOf(args, 1));
    }
}
