package function;

/** A Java callback that a library's Kotlin setter wraps: it is handed each value. */
public interface Callback {
    void call(Object value);
}
