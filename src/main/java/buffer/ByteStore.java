package buffer;

/** A lock object that the merged statics keep. */
public final class ByteStore {
}
