package ui

/** A request's state as a screen shows it: running, done with its data, or failed with a message. */
sealed class Resource(val data: Any?)

class LoadingEvent(data: Any?) : Resource(data)

class EventSourceC(data: Any?) : Resource(data)

class UiState(data: Any? = null, val errorState: String? = null, val cause: Throwable? = null) : Resource(data)
