package app.compose.flow

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** The hints of a pager, for prepend and append, under their lock (the paging library's HintHandler.State). */
class HintHandlerState {
    private val lock = ReentrantLock()
    @JvmField val prepend = HintHolder()
    @JvmField val append = HintHolder()

    /** The last hint from an item that was read. */
    var lastAccessHint: AccessHint? = null
        private set

    /** Runs [block] on the two hints under the lock, keeping [accessHint] if it is given. */
    fun modify(accessHint: AccessHint?, block: (HintHolder, HintHolder) -> Any?) {
        lock.withLock {
            if (accessHint != null) lastAccessHint = accessHint
            block(prepend, append)
        }
    }
}
