package app.compose.flow;

import android.media.MediaMetadataRetriever;

/**
 * Points a retriever at a video's data: Glide's VideoDecoder.MediaMetadataRetrieverInitializer, which
 * Glide keeps to its package, so the app holds it.
 */
public interface MediaMetadataRetrieverInitializer {
    void initialize(MediaMetadataRetriever retriever, Object data);
}
