package app.compose.flow

/**
 * Puts a remote mediator's load states into a snapshot's events (injectRemoteEvents' transform):
 * a change of the mediator's states is a load-state update with the source's latest.
 */
class InjectRemoteEventsTransform : suspend (Any?, Any?, CombineSource) -> Any? {
    private var source = LoadStates.IDLE

    override suspend fun invoke(remote: Any?, event: Any?, updateFrom: CombineSource): Any? {
        val mediator = remote as LoadStates
        if (updateFrom != CombineSource.RECEIVER) {
            source = when (event) {
                is Insert -> event.sourceLoadStates
                is LoadStateUpdate -> event.source
                else -> source
            }
        }
        return when {
            updateFrom == CombineSource.RECEIVER -> LoadStateUpdate(source, mediator)
            event is Insert -> Insert(
                event.loadType, event.pages, event.placeholdersBefore, event.placeholdersAfter, event.sourceLoadStates, mediator,
            )
            event is LoadStateUpdate -> LoadStateUpdate(event.source, mediator)
            else -> event
        }
    }
}
