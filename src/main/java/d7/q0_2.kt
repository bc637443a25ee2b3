package d7

import kotlinx.coroutines.channels.BufferOverflow

/** Flow factories that R8 gathered under this name. */
object q0_2 {
    /**
     * A shared flow that replays its latest value and does [onBufferOverflow] when full; [mask]
     * marks the arguments left at their defaults, which its one call gives as 2 (the extra buffer).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(onBufferOverflow: BufferOverflow, mask: Int): ta.s0_2<Any?> = ta.s0_2(1, 0, onBufferOverflow)
}
