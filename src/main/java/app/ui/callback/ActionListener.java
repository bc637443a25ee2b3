/*
 * A single-method callback with no arguments, so a lambda can implement it.
 */
package app.ui.callback;

public interface ActionListener {

    void onAction();

}
