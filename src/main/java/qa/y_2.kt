package qa

/** The coroutine dispatcher, which the event loop extends. */
typealias y_2 = kotlinx.coroutines.CoroutineDispatcher
