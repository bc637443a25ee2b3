/*
 * Exercises EventLoop's use counting and its queue of unconfined tasks. The anonymous EventLoop
 * runs dispatched blocks inline and only counts shutdown calls. queue dispatches numbered tasks
 * that each append their number to a list, so the order they ran in can be compared with 0..24.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class EventLoopTest {
    /**
     * Counts shutdown calls to show when releasing a use shuts the loop down.
     */
    private int shutdowns;

    private final EventLoop loop = new EventLoop() {
        @Override
        public long processNextEvent() {
            return 0;
        }

        @Override
        public Thread thread() {
            return Thread.currentThread();
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            block.run();
        }
    };

    private void queue(List<Integer> ran, int from, int to) {
        for (int i = from; i < to; i++) {
            int n = i;
            loop.dispatchUnconfined(new QueuedTask() {
                @Override
                public void run() {
                    ran.add(n);
                }
            });
        }
    }

    @Test
    public void countsUsesAndRunsUnconfinedTasksInOrder() {
        loop.incrementUseCount(true);
        // One unconfined use adds 1 << 32 to useCount, so unconfined uses are counted in the upper
        // 32 bits.
        assertEquals(1L << 32, loop.useCount);
        assertTrue(loop.isUnconfinedLoopActive());
        loop.decrementUseCount(true);
        assertFalse(loop.isUnconfinedLoopActive());
        // Releasing the only unconfined use leaves useCount at 0 without a shutdown. Releasing an
        // ordinary use back to 0 then shuts the loop down exactly once.
        assertEquals(0, shutdowns);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertEquals(1, shutdowns);

        // 20 tasks queued behind a head at 5 wrap the 16 slots, then grow them.
        List<Integer> ran = new ArrayList<>();
        queue(ran, 0, 10);
        for (int i = 0; i < 5; i++) {
            assertTrue(loop.processUnconfinedEvent());
        }
        queue(ran, 10, 25);
        // processUnconfinedEvent returns false once the queue is empty. By then all 25 tasks must
        // have run in the order they were queued.
        while (loop.processUnconfinedEvent()) {
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            expected.add(i);
        }
        assertEquals(expected, ran);
    }
}
