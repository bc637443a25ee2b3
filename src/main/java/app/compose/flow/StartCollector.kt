package app.compose.flow

import kotlinx.coroutines.flow.FlowCollector

class StartCollector(val repository: Repository) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Nothing is emitted here, so this hook adds no values to the collected flow.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Nothing is done before the collection starts.
    }
}
