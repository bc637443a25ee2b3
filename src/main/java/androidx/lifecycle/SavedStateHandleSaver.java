package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/**
 * A saved-state handle (SavedStateHandle), as far as it is read here: savedStateProvider gives its
 * saved state. It lies in the handle's package to reach the handle's package-private provider.
 */
public final class SavedStateHandleSaver {
    public final SavedStateRegistry.SavedStateProvider savedStateProvider;

    public SavedStateHandleSaver(SavedStateHandle handle) {
        savedStateProvider = handle.savedStateProvider();
    }
}
