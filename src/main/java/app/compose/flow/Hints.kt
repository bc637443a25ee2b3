package app.compose.flow

import kotlinx.coroutines.flow.Flow

/** The hints a pager's presenter gives, kept for each end (the paging library's HintHandler). */
class HintHandler {
    @JvmField val receiver = HintHandlerState()

    /** The hints that ask for [loadType], the latest first. */
    @Suppress("UNCHECKED_CAST")
    fun hintsFor(loadType: LoadType): Flow<ViewportHint> = when (loadType) {
        LoadType.PREPEND -> receiver.prepend.hintChannel
        LoadType.APPEND -> receiver.append.hintChannel
        LoadType.REFRESH -> throw IllegalArgumentException("invalid load type for hints: REFRESH")
    } as Flow<ViewportHint>

    /** Makes [hint] the hint for [loadType], whatever the one before (forceSetHint). */
    fun forceSetHint(loadType: LoadType, hint: ViewportHint) = receiver.modify(null, TransformFunction(loadType, 0, hint))
}

/** Keeps [hint] for each end where it takes the place of the hint kept there (processHint's block). */
class ProcessHintBlock(private val hint: ViewportHint) : (HintHolder, HintHolder) -> Any? {
    override fun invoke(prepend: HintHolder, append: HintHolder): Any? {
        for ((state, loadType) in listOf(prepend to LoadType.PREPEND, append to LoadType.APPEND)) {
            val previous = state.pendingHint
            if (previous == null || ViewportHints.shouldPrioritizeOver(hint, previous, loadType)) {
                state.pendingHint = hint
                state.hintChannel.tryEmit(hint)
            }
        }
        return Unit
    }
}

/** The load type whose end a hint's priority is judged for. */
typealias ComparisonMode = LoadType

val GenerationalViewportHint.generation get() = generationId

val GenerationalViewportHint.value: ViewportHint get() = hint
