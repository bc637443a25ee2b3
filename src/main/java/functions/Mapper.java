package functions;

/** A one-argument function; Kotlin code calls it as a (Any?) -> Any? through invoke. */
public interface Mapper extends kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object o);

    @Override
    default Object invoke(Object o) {
        return apply(o);
    }
}
