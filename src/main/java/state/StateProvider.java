package state;

import androidx.savedstate.SavedStateRegistry;

/** What gives a saved-state registry its part of the saved state (SavedStateRegistry.SavedStateProvider). */
public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
