package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/** A saved-state handle (SavedStateHandle), as far as it is read here: e gives its saved state. */
public final class s0_2 {
    public final SavedStateRegistry.SavedStateProvider e;

    public s0_2(SavedStateHandle handle) {
        e = handle.savedStateProvider();
    }
}
