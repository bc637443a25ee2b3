package markers;

import kotlin.jvm.internal.markers.KMutableIterator;
import kotlin.jvm.internal.markers.KMutableMap;

/** Kotlin's markers of a mutable iterator and a mutable map entry, merged under one name. */
public interface MappedMarker extends KMutableIterator, KMutableMap.Entry {}
