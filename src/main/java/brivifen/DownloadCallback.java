/*
 * Download listener that tidies a remote pack's files once a transfer ends. On error or cancel it
 * deletes the file named from getAxes() and clears the pack's listener and load task. On success
 * it adopts getAxes() as the pack's axes and deletes the file named from the previous axes. The
 * file field is the directory the names resolve against.
 */
package brivifen;

import download.DownloadListener;

import java.io.File;
import java.io.IOException;

public final class DownloadCallback implements DownloadListener {
    public final File file;
    public final RemotePack pack;

    public DownloadCallback(File file, RemotePack pack) {
        this.file = file;
        this.pack = pack;
    }

    @Override
    public final void onError(IOException exception) {
        // false names the file from getAxes(), the axes being fetched.
        File partFile = new File(this.file, this.pack.buildFileName(false));
        if (partFile.isFile()) {
            partFile.delete();
        }
        RemotePack remotePack = this.pack;
        remotePack.listener = null;
        remotePack.loadTask = null;
    }

    @Override
    public final void onProgress(long current, long total) {
    }

    @Override
    public final void onSuccess() {
        this.pack.loadTask = null;
        // Built before axes is updated, so it names the file for the previous axes.
        File oldFile = new File(this.file, this.pack.buildFileName(true));
        RemotePack remotePack = this.pack;
        remotePack.axes = remotePack.getAxes();
        // The same version downloaded again has the old file's name: that file is the new one.
        if (!oldFile.getName().equals(remotePack.buildFileName(true))) {
            oldFile.delete();
        }
    }

    @Override
    public final void onCancel() {
        File partFile = new File(this.file, this.pack.buildFileName(false));
        if (partFile.isFile()) {
            partFile.delete();
        }
        RemotePack remotePack = this.pack;
        remotePack.listener = null;
        remotePack.loadTask = null;
    }
}
