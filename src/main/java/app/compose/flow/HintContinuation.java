/*
 * Resume frame for GuardedRunner.runExclusive, keeping a job, a mutex, a runner and an int index
 * across a suspension.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class HintContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Job scope;
    public Mutex hintState;
    public GuardedRunner refreshState;
    public int savedIndex;
    public final GuardedRunner outer;

    public HintContinuation(GuardedRunner f, Continuation continuation) {
        super(continuation);

        this.outer = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed; runExclusive is re-entered with 0 and null in place of its
        // original arguments.
        this.label |= Integer.MIN_VALUE;

        return this.outer.runExclusive(0, null, this);
    }
}
