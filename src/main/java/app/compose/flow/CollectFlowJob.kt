/*
 * Merges the accessor holder's flow with the store's events through MergeFlowsJob and the combine
 * transform, then collects the result into the given producer scope. The source must be a
 * RemoteMediatorAccessorImpl.
 */
package app.compose.flow

import common.CombineTransform

class CollectFlowJob(
    val source: RemoteMediatorAccessor,
    val store: PageFetcherSnapshot,
    val transform: CombineTransform
) : suspend (SimpleProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: SimpleProducerScope<Any?>) {
        val first = (source as RemoteMediatorAccessorImpl).holder.flow
        val second = store.events
        val merged = simpleChannelFlow(MergeFlowsJob(first, second, transform))
        merged.collect(ForwardingCollector(scope))
    }
}
