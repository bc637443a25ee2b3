package app.compose.flow

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Types that only EventHandler, ScopeRunner and StartCollector name; no file makes or reads one,
// so what they stood for is not known beyond these names.

/** An event that an [EventHandler] is given. */
abstract class PagingEvent

/** What a [StartCollector] is bound to. */
open class Repository

/** A block that an [IsolatedRunner] runs. */
class IsolatedBlock(@JvmField val block: (Any?) -> Any?)

/** Runs blocks one at a time, each given no value, and gives back each one's result. */
class IsolatedRunner {
    private val mutex = Mutex()

    suspend fun execute(block: IsolatedBlock): Any? = mutex.withLock { block.block(null) }
}
