package functions;

/** A function of two arguments, Kotlin's (Any?, Any?) -> Any?. */
public interface BiMapper extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
