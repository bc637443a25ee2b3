package ga;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference (kotlin's FunctionReferenceImpl); y is the bound receiver. */
public abstract class i_2 extends FunctionReferenceImpl {
    protected final Object y;

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.y = receiver;
    }
}
