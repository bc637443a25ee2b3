package w9;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's empty set. */
public final class r_2 {
    public static final Set x = SetsKt.emptySet();
}
