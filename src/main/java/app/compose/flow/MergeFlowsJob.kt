/*
 * Starts one collector per input flow, tagged 0 and 1, sharing a combiner and a counter that
 * starts at 2. It then suspends until the scope closes.
 */
package app.compose.flow

import common.CombineTransform

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MergeFlowsJob(
    val first: Flow<*>,
    val second: Flow<*>,
    val listener: CombineTransform
) : suspend (SimpleProducerScope<Any?>) -> Unit {

    override suspend fun invoke(cs: SimpleProducerScope<Any?>) {
        val latch = AtomicInteger(2)
        val job = FlowCombiner(CombineSender(cs, null, listener))
        // Passing this Job to launch makes it, rather than the scope's job, the parent of both
        // collectors. awaitClose's callback also receives it.
        val parentJob = Job()

        arrayOf(first, second).forEachIndexed { index, collectable ->
            cs.launch(parentJob, block = CollectIntoCombiner(collectable, latch, cs, job, index))
        }

        // Wait until cancelled.
        cs.awaitClose(lambdas.ProducerLambda(1, parentJob))
    }
}
