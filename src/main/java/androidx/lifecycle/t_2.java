package androidx.lifecycle;

import kotlin.coroutines.Continuation;

public final class t_2 extends coroutines.SuspendBlock implements functions.BiMapper {
    public Object Z;
    public final LifecycleCoroutineScopeImpl e0;

    public t_2(LifecycleCoroutineScopeImpl impl, Continuation continuation) {
        super(2, continuation);
        e0 = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        checks.Checks.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) Z;
        // When the lifecycle is at or past INITIALIZED, e0 is added as its observer. Below that
        // state, the job in the scope's context is cancelled.
        if (this.e0.getLifecycle$lifecycle_runtime_ktx_release().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            LifecycleCoroutineScopeImpl e0 = this.e0;
            e0.getLifecycle$lifecycle_runtime_ktx_release().addObserver(e0);
        } else {
            db.ContextJobs.cancel(scope.getCoroutineContext(), null);
        }
        return core.VoidResult.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        t_2 coroutine = new t_2(e0, continuation);
        coroutine.Z = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // create stores the scope in Z before invokeSuspend reads it. The block then runs
        // synchronously, once, with a unit result.
        t_2 coroutine = (t_2) create((kotlinx.coroutines.CoroutineScope) first, (Continuation) second);
        kotlin.Unit unit = core.VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
