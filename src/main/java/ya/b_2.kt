package ya

import kotlinx.coroutines.sync.Mutex

/** A mutex that starts unlocked (kotlinx's Mutex()). */
class b_2 : g_2 {
    private val mutex = Mutex()

    override suspend fun a() = mutex.lock()

    override fun b(owner: Any?) = mutex.unlock(owner)
}
