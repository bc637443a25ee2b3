package ha;

import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's markers of a mutable list and a mutable set, merged under one name. */
public interface b_2 extends KMutableList, KMutableSet {}
