package w9

/** A value with its index (kotlin's IndexedValue). */
data class s_2<out T>(val index: Int, val value: T)
