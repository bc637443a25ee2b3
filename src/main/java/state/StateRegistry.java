package state;

import androidx.savedstate.SavedStateRegistry;

/** A saved-state registry (SavedStateRegistry), which saves what its providers give. */
public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
