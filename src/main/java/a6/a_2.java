package a6;

/**
 * A stand-in for an R8 helper that was not identified: the list function of ViewFlagsHelper hands
 * it each element just before its body's throw null, so what it does is never seen; it does nothing.
 */
public final class a_2 {
    public static void e(Object element) {
    }
}
