package m3;

import android.media.MediaMetadataRetriever;

/**
 * Points a retriever at a video's data: Glide's VideoDecoder.MediaMetadataRetrieverInitializer, whose
 * initialize R8 named b; Glide keeps it to its package, so the app holds it.
 */
public interface n_2 {
    void b(MediaMetadataRetriever retriever, Object data);
}
