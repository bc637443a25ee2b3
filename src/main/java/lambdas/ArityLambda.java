package lambdas;

/** Kotlin's base of a lambda class, which knows how many arguments it takes. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
