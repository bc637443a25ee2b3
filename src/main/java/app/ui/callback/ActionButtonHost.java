/*
 * Lets an implementer hand its FloatingActionButton to code that holds only this interface.
 */
package app.ui.callback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface ActionButtonHost {

    FloatingActionButton getActionButton();

}
