package ga;

/** A value that a lambda keeps between calls (kotlin's Ref.ObjectRef). */
public final class s_2 {
    public Object x;
}
