/*
 * Calls the flow operators FlowTransformer, MappedFlow, SwitchingFlowCollector,
 * ExecutorFlowCollector and MergeFlowsJob directly, with small hand-made flows, collectors and
 * functions, and checks what each one emits. The integer argument of each operator picks its
 * behaviour, and each test names the behaviour it expects for the value it passes.
 */
package app.compose.flow

import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The copy's flow operators, each as a public call on values made for it. */
class FlowOperatorsTest {
    /**
     * A flow that emits the given values in order, without relying on any operator of the
     * coroutines library.
     */
    private fun <T> flowOf(vararg values: T) = object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) = values.forEach { collector.emit(it) }
    }

    /**
     * A collector that yields before adding each value, so every emission it receives suspends.
     */
    private fun <T> collectInto(list: MutableList<T>) = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            yield()
            list.add(value)
        }
    }

    /**
     * Turns a suspending lambda into the plain two-argument function that the operators take. The
     * cast relies on a suspend lambda also being a function of its argument and a Continuation.
     */
    @Suppress("UNCHECKED_CAST")
    private fun suspending(f: suspend (Any?) -> Any?) = object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?) = (f as (Any?, Continuation<Any?>) -> Any?)(p1, p2 as Continuation<Any?>)
    }

    @Test
    fun `FlowTransformer maps, or takes values while its predicate holds`() = runBlocking {
        // Kind 0 maps each value, here multiplying it by ten. Kind 1 passes values while the
        // predicate holds, so 1 and 2 pass, 3 stops the flow, and the trailing 1 never arrives.
        assertEquals(listOf(10, 20, 30), FlowTransformer(flowOf(1, 2, 3), suspending { yield(); (it as Int) * 10 }, 0).toList())
        assertEquals(listOf(1, 2), FlowTransformer(flowOf(1, 2, 3, 1), suspending { (it as Int) < 3 }, 1).toList())
    }

    @Test
    fun `MappedFlow 5 drops nulls, through a collector that suspends`() = runBlocking {
        // buffer(0) makes each emission wait for the collector, and the null in the middle is
        // dropped.
        assertEquals(listOf(1, 2), MappedFlow(flowOf(1, null, 2), 5).buffer(0).toList())
    }

    @Test
    fun `SwitchingFlowCollector tags hints, sends indexed values and combines two flows`() = runBlocking {
        // With kind 1, each hint is wrapped in a GenerationalViewportHint tagged with the first
        // argument, 3.
        val hint = ViewportHint(1, 2, 0, 0)
        val hints = mutableListOf<Any?>()
        flowOf(hint).collect(SwitchingFlowCollector(3, 1, collectInto(hints)))
        assertEquals(listOf(GenerationalViewportHint(3, hint)), hints)

        val channel = Channel<IndexedValue<Any?>>(1)
        // With kind 2, each value is sent to the channel as an IndexedValue, using the first
        // argument as its index.
        flowOf("a").collect(SwitchingFlowCollector(1, 2, channel))
        assertEquals(IndexedValue(1, "a"), channel.receive())

        val sent = mutableListOf<Triple<Any?, Any?, CombineSource>>()
        // The first argument picks the combiner's side, 0 or 1. The first complete pair is
        // reported as INITIAL, and a later value on side 0 pairs with the latest "x" as RECEIVER.
        val combiner = FlowCombiner { a, b, from -> sent.add(Triple(a, b, from)) }
        launch { flowOf(1, 2).collect(SwitchingFlowCollector(0, 0, combiner)) }
        launch { flowOf("x").collect(SwitchingFlowCollector(1, 0, combiner)) }.join()
        // Lets the first flow's collector finish before the check.
        yield()
        assertEquals(listOf(Triple(1, "x", CombineSource.INITIAL), Triple(2, "x", CombineSource.RECEIVER)), sent)
    }

    @Test
    fun `ExecutorFlowCollector maps or filters the loaded items on its executor`() = runBlocking {
        // A single named thread, so the mapping function can record which thread it ran on.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "pages") }
        val insert = Insert(LoadType.APPEND, listOf(TransformablePage(1, listOf(1, 2, 3))), 0, 0, LoadStates.IDLE)
        val events = mutableListOf<Any?>()
        val threads = mutableSetOf<String>()
        val map = object : Function1<Any?, Any?> {
            // Drops the " @" suffix that coroutine debug mode adds to thread names.
            override fun invoke(p1: Any?): Any? = ((p1 as Int) * 2).also { threads.add(Thread.currentThread().name.substringBefore(" @")) }
        }
        val odd = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = (p1 as Int) % 2 == 1
        }
        // Kind 0 maps every item of the Insert's pages, and kind 1 keeps the items for which the
        // function returns true.
        ExecutorFlowCollector(collectInto(events), executor, map, 0).emit(insert)
        ExecutorFlowCollector(collectInto(events), executor, odd, 1).emit(insert)
        // emit suspends until the page has been transformed, so both results are already recorded
        // when the executor shuts down.
        executor.shutdown()
        assertEquals(listOf(listOf(2, 4, 6), listOf(1, 3)), events.map { (it as Insert).pages.single().data })
        assertEquals(setOf("pages"), threads)
    }

    @Test
    fun `MergeFlowsJob sends each value of either flow with the other's latest`() = runBlocking {
        val receiver = kotlinx.coroutines.flow.MutableStateFlow(1)
        val other = kotlinx.coroutines.flow.MutableSharedFlow<String>()
        // Joins the two values with the tag of the side that caused the emission, so each result
        // shows which flow triggered it.
        val transform: common.CombineTransform = { a, b, from -> "$a$b $from" }
        val combined = Channel<Any?>(Channel.UNLIMITED)
        val collecting = launch {
            simpleChannelFlow(MergeFlowsJob(receiver, other, transform)).collect { combined.send(it) }
        }
        // Waits until the merge subscribes to the shared flow, since a MutableSharedFlow without
        // replay drops any value emitted before that.
        other.subscriptionCount.first { it > 0 }
        other.emit("a")
        // The first result needs a value from each side: the state flow's 1 together with "a",
        // tagged INITIAL.
        assertEquals("1a INITIAL", combined.receive())
        receiver.value = 2
        assertEquals("2a RECEIVER", combined.receive())
        other.emit("b")
        assertEquals("2b OTHER", combined.receive())
        collecting.cancel()
    }
}
