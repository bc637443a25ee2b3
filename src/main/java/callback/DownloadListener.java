package callback;

import progress.ProgressListener;

/**
 * The listener the downloader (app/download) is handed.
 */
public interface DownloadListener extends ProgressListener {
}
