package ha;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker of a read-only collection type, under the name the code gives it. */
public interface a_2 extends KMappedMarker {}
