package qa

/** A coroutine scope. */
typealias b0_2 = kotlinx.coroutines.CoroutineScope
