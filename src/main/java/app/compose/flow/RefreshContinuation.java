/*
 * Resume frame for GuardedRunner.runLocked, holding a job, a mutex and a runner while it is
 * suspended.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Job scope;
    public Mutex flowState;
    public GuardedRunner refreshState;
    public final GuardedRunner outer;

    public RefreshContinuation(GuardedRunner f, Continuation continuation) {
        super(continuation);

        this.outer = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed, then re-enters runLocked with null and this frame.
        this.label |= Integer.MIN_VALUE;

        return this.outer.runLocked(null, this);
    }
}
