package emojibase;

/**
 * Told when a pack's download is canceled.
 */
public interface LoadListener {
    void onCanceled();
}
