package d7

import app.compose.flow.AccessHint
import app.compose.flow.PageState
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** The hints of a pager, for prepend and append, under their lock (the paging library's HintHandler.State). */
class i_2 {
    private val lock = ReentrantLock()
    @JvmField val prepend = PageState()
    @JvmField val append = PageState()

    /** The last hint from an item that was read. */
    var lastAccessHint: AccessHint? = null
        private set

    /** Runs [block] on the two hints under the lock, keeping [accessHint] if it is given (modify). */
    fun b(accessHint: AccessHint?, block: (PageState, PageState) -> Any?) {
        lock.withLock {
            if (accessHint != null) lastAccessHint = accessHint
            block(prepend, append)
        }
    }
}
