package download;

import java.io.IOException;

/**
 * A pack's download listener; the downloader's failure and completion reach it as onError and
 * onSuccess.
 */
public interface DownloadListener extends callback.DownloadListener {
    void onError(IOException exception);

    void onSuccess();

    void onCancel();

    @Override
    default void onFailure(IOException exception) {
        onError(exception);
    }

    @Override
    default void onComplete() {
        onSuccess();
    }
}
