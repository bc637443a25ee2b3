package coroutines

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    /**
     * Tasks waiting to run on this loop, kept in a circular buffer created on first use.
     */
    @JvmField
    var unconfinedQueue: ArrayQueue? = null

    /**
     * Use counter; an unconfined use adds 1 shl 32, any other use adds 1.
     */
    @JvmField
    var useCount = 0L

    /**
     * Set once a use that is not unconfined has been registered.
     */
    @JvmField
    var shared = false

    abstract fun processNextEvent(): Long

    abstract fun thread(): Thread

    /**
     * Called when the use counter drops to zero or below after a non-unconfined use.
     */
    abstract fun shutdown()

    /**
     * Hands the task to the shared executor for the given time.
     */
    open fun reschedule(time: Long, event: DelayedTask) {
        DefaultExecutor.INSTANCE.schedule(time, event)
    }

    fun incrementUseCount(unconfined: Boolean) {
        // The low 32 bits count ordinary uses and the high bits count unconfined ones, so two
        // unconfined uses plus one ordinary use give 2 × 2^32 + 1.
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        if (useCount <= 0) {
            // Nothing shuts down until an ordinary use has been seen, and shared is never cleared here.
            if (shared) shutdown()
        }
    }

    // True while at least one unconfined use is counted.
    fun isUnconfinedLoopActive(): Boolean = useCount >= (1L shl 32)

    fun dispatchUnconfined(task: QueuedTask) {
        var queue = unconfinedQueue
        if (queue == null) {
            queue = ArrayQueue()
            unconfinedQueue = queue
        }
        // Append at the tail; when the tail reaches the head, double the buffer.
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // Masking wraps correctly only for a power-of-two length; doubling keeps it one.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Equal head and tail also means empty, so a full buffer must grow at once. With 8 slots
        // and head 3, slots 3..7 move to 0..4 and slots 0..2 to 5..7, then head is 0 and tail 8.
        if (queue.tail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements as Array<Any?>
            val currentHead = queue.head
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        // Take the task at the head of the buffer, if any.
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements as Array<Any?>
        val task = elements[head]
        // Clearing the slot stops the buffer from holding on to a finished task.
        elements[head] = null
        // The head advances before the task runs, so a task that queues more tasks finds the
        // buffer consistent.
        queue.head = (head + 1) and (elements.size - 1)
        (task as QueuedTask).run()
        return true
    }
}
