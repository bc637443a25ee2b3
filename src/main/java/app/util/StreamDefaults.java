/*
 * Exposes RxJava's Flowable buffer size as a constant, read once at class initialization.
 */
package app.util;

/** RxJava's default buffer size. */
public final class StreamDefaults {
    public static final int BUFFER_SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private StreamDefaults() {
    }
}
