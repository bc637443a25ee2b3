package coroutines;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.coroutines.Continuation;

/** The block that registers a lifecycle scope (LifecycleCoroutineScopeImpl.register) as its lifecycle's observer. */
public final class RegisterObserverBlock extends SuspendBlock implements functions.BiMapper {
    public Object scope;
    public final LifecycleCoroutineScopeImpl scopeImpl;

    public RegisterObserverBlock(LifecycleCoroutineScopeImpl impl, Continuation continuation) {
        super(2, continuation);
        scopeImpl = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        checks.Checks.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // When the lifecycle is at or past INITIALIZED, scopeImpl is added as its observer. Below
        // that state, the job in the scope's context is cancelled.
        if (this.scopeImpl.getLifecycle$lifecycle_runtime_ktx_release().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            LifecycleCoroutineScopeImpl scopeImpl = this.scopeImpl;
            scopeImpl.getLifecycle$lifecycle_runtime_ktx_release().addObserver(scopeImpl);
        } else {
            db.ContextJobs.cancel(scope.getCoroutineContext(), null);
        }
        return core.VoidResult.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RegisterObserverBlock coroutine = new RegisterObserverBlock(scopeImpl, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // create stores the scope in scope before invokeSuspend reads it. The block then runs
        // synchronously, once, with a unit result.
        RegisterObserverBlock coroutine = (RegisterObserverBlock) create((kotlinx.coroutines.CoroutineScope) first, (Continuation) second);
        kotlin.Unit unit = core.VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
