package qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class EventLoopTest {
    private int shutdowns;

    private final u0_2 loop = new u0_2() {
        @Override
        public long j0() {
            return 0;
        }

        @Override
        public Thread g0() {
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
            loop.f0(new l0_2() {
                @Override
                public void run() {
                    ran.add(n);
                }
            });
        }
    }

    @Test
    public void countsUsesAndRunsUnconfinedTasksInOrder() {
        loop.h0(true);
        assertEquals(1L << 32, loop.X);
        assertTrue(loop.i0());
        loop.e0(true);
        assertFalse(loop.i0());
        assertEquals(0, shutdowns);
        loop.h0(false);
        loop.e0(false);
        assertEquals(1, shutdowns);

        // 20 tasks queued behind a head at 5 wrap the 16 slots, then grow them.
        List<Integer> ran = new ArrayList<>();
        queue(ran, 0, 10);
        for (int i = 0; i < 5; i++) {
            assertTrue(loop.k0());
        }
        queue(ran, 10, 25);
        while (loop.k0()) {
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            expected.add(i);
        }
        assertEquals(expected, ran);
    }
}
