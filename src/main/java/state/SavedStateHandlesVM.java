package state;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM extends ViewModel {
    /**
     * Insertion order is kept, so SavedStateHandlesProvider.saveState visits entries in the order
     * they were added.
     */
    public final LinkedHashMap handles = new LinkedHashMap<>();
}
