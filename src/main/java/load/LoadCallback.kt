package load

/** A marker that the merged no-op callbacks carry; it has no members. */
interface LoadCallback
