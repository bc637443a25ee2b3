/*
 * Checks RemoteMediatorAccessorImpl with a Mediator that records each load and always returns the
 * OperationResult it was given. The accessor launches its work in the runBlocking scope, so a
 * requested refresh runs when the test joins the Job that requestLoad returns, and its outcome is
 * then read from the holder's load-state flow.
 */
package app.compose.flow

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The remote-mediator accessor: its start, and the refresh that RefreshStateTask runs. */
class RemoteMediatorAccessorTest {
    private class Mediator(private val result: OperationResult) : RemoteMediator() {
        val loads = mutableListOf<Pair<LoadType, PagingState>>()

        override suspend fun load(loadType: LoadType, state: PagingState): OperationResult {
            loads += loadType to state
            return result
        }
    }

    /**
     * One shared state, so the recorded load can be compared with the exact state that was
     * requested.
     */
    private val state = PagingState(listOf<Any>(), 3, PagingConfig(20), 0)

    @Test
    fun `a refresh loads from the pending state, and its end of pagination ends prepends and appends`() = runBlocking {
        val mediator = Mediator(BooleanResult(true))
        val accessor = RemoteMediatorAccessorImpl(this, mediator)
        assertEquals(InitialRefreshMode.LAUNCH_INITIAL_REFRESH, accessor.initialize())
        accessor.requestLoad(LoadType.APPEND, state)
        // The append waits for the first refresh, so it does not load yet.
        assertEquals(IdleState(false), accessor.holder.flow.value.append)

        // A refresh returns a Job here, and joining it lets the launched load run on the blocking
        // event loop.
        accessor.requestLoad(LoadType.REFRESH, state)!!.join()

        assertEquals(listOf(LoadType.REFRESH to state), mediator.loads)
        // BooleanResult(true) ends pagination, so prepend and append become IdleState(true) while
        // refresh settles to IdleState(false).
        assertEquals(LoadStates(IdleState(false), IdleState(true), IdleState(true)), accessor.holder.flow.value)
    }

    @Test
    fun `a failed refresh shows its error`() = runBlocking {
        val error = IOException("offline")
        val accessor = RemoteMediatorAccessorImpl(this, Mediator(ErrorResult(error)))
        accessor.requestLoad(LoadType.REFRESH, state)!!.join()
        // The ErrorResult's exception appears unchanged in the refresh state.
        assertEquals(LoadState.Error(error), accessor.holder.flow.value.refresh)
    }
}
