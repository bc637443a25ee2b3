package ga;

/** A boolean that a lambda sets for its caller (kotlin's Ref.BooleanRef). */
public final class q_2 {
    public boolean x;
}
