package functions;

/** RxJava's Consumer of a value. */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
