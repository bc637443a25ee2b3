package functions;

/** A function of no argument, Kotlin's () -> Any?. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
