/*
 * Wraps one of five zero-argument actions, chosen by kind, as a Kotlin function reference whose
 * invoke runs dispatch and returns Unit. Kinds 0 to 2 push a flag onto a PageFetcher's
 * refreshEvents, kind 3 asks the user to confirm logging out of MainActivity's active account, and
 * any other kind calls retry on a PagedListViewModel. The owner, name and signature handed to the
 * superclass identify the referenced method. The receiver's type must match the kind, or the cast
 * in dispatch fails.
 */
package app.compose.flow;

import androidx.appcompat.app.AlertDialog;

import com.keylesspalace.tusky.LogoutConfirmListener;
import com.keylesspalace.tusky.MainActivity;

import db.AccountEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import net.accelf.yuito.R;
import pagedlist.PagedListViewModel;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public DispatchingFunction(int kind, Object receiver) {
        // Arity 0 matches Function0; the helpers derive owner, name and signature from kind, e.g.
        // kind 4 gives PagedListViewModel, "retry" and "retry()V".
        super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    // The referenced owner class, method name and signature depend on the kind.
    private static Class ownerOf(int kind) {
        return switch (kind) {
            case 1, 2 -> PageFetcher.class;
            case 3 -> MainActivity.class;
            case 4 -> PagedListViewModel.class;
            // Kind 0 falls to the default: PageFetcher.refresh.
            default -> PageFetcher.class;
        };
    }

    private static String nameOf(int kind) {
        return switch (kind) {
            case 1, 2 -> "invalidate";
            case 3 -> "logout";
            case 4 -> "retry";
            default -> "refresh";
        };
    }

    private static String signatureOf(int kind) {
        return switch (kind) {
            case 1, 2 -> "invalidate()V";
            case 3 -> "logout()V";
            case 4 -> "retry()V";
            default -> "refresh()V";
        };
    }

    public final void dispatch() {
        switch (kind) {
            // TRUE marks a refresh; kinds 1 and 2 send FALSE on the same channel for their
            // invalidate action.
            case 0 -> {
                ((PageFetcher) receiver).refreshEvents.send(Boolean.TRUE);
            }
            case 1 -> {
                ((PageFetcher) receiver).refreshEvents.send(Boolean.FALSE);
            }
            case 2 -> {
                ((PageFetcher) receiver).refreshEvents.send(Boolean.FALSE);
            }
            case 3 -> {
                MainActivity activity = (MainActivity) receiver;
                AccountEntity activeAccount = activity.accountManager.activeAccount;
                // With no active account no dialog is built and the call simply returns.
                if (activeAccount != null) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                    dialogBuilder.setTitle(R.string.action_logout);
                    // The confirmation text is formatted with the active account's full name.
                    dialogBuilder.setMessage(activity.getString(R.string.action_logout_confirm,
                            activeAccount.getFullName()));
                    // Confirming hands control to LogoutConfirmListener; the cancel button has no
                    // listener, so it only dismisses the dialog.
                    LogoutConfirmListener ok = new LogoutConfirmListener(activity);

                    dialogBuilder.setPositiveButton(android.R.string.ok, ok);
                    dialogBuilder.setNegativeButton(android.R.string.cancel, null);

                    dialogBuilder.show();
                }
            }
            // Every kind outside 0 to 3 lands here, so such a receiver must be a
            // PagedListViewModel.
            default -> {
                ((PagedListViewModel) receiver).retry();
            }
        }
    }

    @Override
    public final Object invoke() {
        // The action's effect happens here; the Function0 result is always Unit.
        dispatch();
        return Unit.INSTANCE;
    }
}
