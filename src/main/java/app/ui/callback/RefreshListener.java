/*
 * A single no-argument refresh callback that a lambda or method reference can implement.
 */
package app.ui.callback;

public interface RefreshListener {

    void onRefresh();

}
