/*
 * An RxJava Action that does nothing when run and reports itself as EmptyAction.
 */
package app.http;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyAction implements Action {
    public final String toString() {
        return "EmptyAction";
    }

    public final void run() {
    }
}
