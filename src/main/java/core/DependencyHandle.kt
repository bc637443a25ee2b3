package core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's event hub: an event dispatched here reaches everyone who collects `events`. */
class DependencyHandle {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = flow

    fun dispatch(event: Any) {
        flow.tryEmit(event)
    }

    companion object {
        /** What the object graph makes its event hub with. */
        @JvmField
        val PROVIDER: javax.inject.Provider<DependencyHandle> = javax.inject.Provider { DependencyHandle() }
    }
}
