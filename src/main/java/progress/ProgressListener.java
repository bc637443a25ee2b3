package progress;

import java.io.IOException;

/**
 * Told how a download goes: the bytes read so far, then its failure or its completion.
 */
public interface ProgressListener {
    void onProgress(long current, long total);

    void onFailure(IOException exception);

    void onComplete();
}
