package app.compose.flow;

import androidx.lifecycle.ViewModelKt;

import itemsedit.ItemEditMuteTask;
import itemsedit.ItemEditViewModel;
import itemsui.ItemListFragment;
import itemsui.ItemPickerFragment;
import itemsvm.ItemMuteTask;
import itemsvm.ItemViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 stores and sends a paging hint. Kinds 1 and 2 start a mute from the list or picker
 * fragment. Any other kind starts one on ItemEditViewModel.
 */
public final class TransformFunction extends Lambda implements Function2 {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public TransformFunction(Object receiver, int kind, Object argument) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    public final void mute(boolean notifications, Integer duration) {
        switch (kind) {
            case 1 -> {
                ItemViewModel viewModel = ((ItemListFragment) receiver).getViewModel();
                var accountId = (String) argument;
                // Both branches start the same kind of job on the view model; only the fragment
                // cast differs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemMuteTask(viewModel, accountId, notifications,
                        duration, null));
            }
            default -> {
                ItemViewModel viewModel = ((ItemPickerFragment) receiver).getViewModel();
                var accountId = (String) argument;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemMuteTask(viewModel, accountId, notifications,
                        duration, null));
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                // The hint goes to the first state for PREPEND, to the second one otherwise.
                if ((LoadType) receiver == LoadType.PREPEND) {
                    HintHolder state = (HintHolder) p1;
                    state.pendingHint = (ViewportHint) argument;
                    // pendingHint is read back after assignment, so a null argument clears it and
                    // sends nothing.
                    ViewportHint hint = state.pendingHint;
                    if (hint != null)
                        state.hintChannel.tryEmit(hint);
                } else {
                    var state = ((HintHolder) p2);
                    state.pendingHint = (ViewportHint) argument;
                    var hint = state.pendingHint;
                    if (hint != null)
                        state.hintChannel.tryEmit(hint);
                }
            }
            case 1, 2 -> {
                // The Boolean is unboxed on the way into mute, so a null p1 throws here.
                mute((Boolean) p1, (Integer) p2);
            }
            default -> {
                ItemEditViewModel vm = (ItemEditViewModel) receiver;
                String accountId = (String) argument;
                Boolean notifications = (Boolean) p1;
                // Unlike kinds 1 and 2, this branch passes notifications boxed, so a null value goes
                // through.
                Integer duration = (Integer) p2;

                BuildersKt.launch(ViewModelKt.getViewModelScope(vm),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ItemEditMuteTask(vm, accountId, notifications, duration, null));
            }
        }

        return Unit.INSTANCE;
    }
}
