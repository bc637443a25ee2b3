/*
 * Three text callbacks, for a string being added, removed, or replaced by another;
 * SelectionCallbacks inherits all three.
 */
package app.ui.callback;

public interface StringEventListener {

    void onTextAdded(String in);

    void onTextRemoved(String in);

    void onTextReplaced(String in, String out);


}
