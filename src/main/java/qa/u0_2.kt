package qa

abstract class u0_2 : y_2() {

    /**
     * Tasks waiting to run on this loop, kept in a circular buffer created on first use.
     */
    @JvmField
    var Z: x3.b_2? = null

    /**
     * Use counter; an unconfined use adds 1 shl 32, any other use adds 1.
     */
    @JvmField
    var X = 0L

    /**
     * Set once a use that is not unconfined has been registered.
     */
    @JvmField
    var Y = false

    abstract fun j0(): Long

    abstract fun g0(): Thread

    /**
     * Called when the use counter drops to zero or below after a non-unconfined use.
     */
    abstract fun shutdown()

    /**
     * Hands the task to the shared executor for the given time.
     */
    open fun l0(time: Long, event: r0_2) {
        d0_2.h0.r0(time, event)
    }

    fun h0(unconfined: Boolean) {
        // The low 32 bits count ordinary uses and the high bits count unconfined ones, so two
        // unconfined uses plus one ordinary use give 2 × 2^32 + 1.
        X += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) Y = true
    }

    fun e0(unconfined: Boolean) {
        X -= if (unconfined) 1L shl 32 else 1L
        if (X <= 0) {
            // Nothing shuts down until an ordinary use has been seen, and Y is never cleared here.
            if (Y) shutdown()
        }
    }

    // True while at least one unconfined use is counted.
    fun i0(): Boolean = X >= (1L shl 32)

    fun f0(task: l0_2) {
        var queue = Z
        if (queue == null) {
            queue = x3.b_2(3)
            Z = queue
        }
        // Append at the tail; when the tail reaches the head, double the buffer.
        val elements = queue.c as Array<Any?>
        val tail = queue.b
        elements[tail] = task
        // Masking wraps correctly only for a power-of-two length; doubling keeps it one.
        queue.b = (elements.size - 1) and (tail + 1)
        val head = queue.a
        // Equal head and tail also means empty, so a full buffer must grow at once. With 8 slots
        // and head 3, slots 3..7 move to 0..4 and slots 0..2 to 5..7, then head is 0 and tail 8.
        if (queue.b == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.c as Array<Any?>
            val currentHead = queue.a
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.c = grown
            queue.a = 0
            queue.b = size
        }
    }

    fun k0(): Boolean {
        val queue = Z ?: return false
        // Take the task at the head of the buffer, if any.
        val head = queue.a
        if (head == queue.b) return false
        val elements = queue.c as Array<Any?>
        val task = elements[head]
        // Clearing the slot stops the buffer from holding on to a finished task.
        elements[head] = null
        // The head advances before the task runs, so a task that queues more tasks finds the
        // buffer consistent.
        queue.a = (head + 1) and (elements.size - 1)
        (task as l0_2).run()
        return true
    }
}
