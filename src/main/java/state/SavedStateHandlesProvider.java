/*
 * Builds the bundle a saved-state registry stores for this provider: saveState starts from any
 * restored bundle, then lays over it each handle's saved bundle under its key, read from the view
 * model that the lazy value makes on first use.
 */
package state;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSaver;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;
import java.util.Set;

import lambdas.ProducerLambda;

public final class SavedStateHandlesProvider implements StateProvider {
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry savedStateRegistry;
    public final core.LazyValue viewModel;

    public SavedStateHandlesProvider(StateRegistry savedStateRegistry, ViewModelStoreOwner owner) {
        this.savedStateRegistry = savedStateRegistry;
        ProducerLambda provider = new ProducerLambda(0, owner);
        // The ProducerLambda with tag 0 runs only on the first getValue.
        viewModel = new core.LazyValue(provider);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            // Entries from restoredState go in first, so a saved state stored under the same key
            // replaces them.
            bundle.putAll(restoredState);
        }
        // Reading the handles forces the lazy view model, so the first save creates it if nothing
        // has yet.
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVM) viewModel.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((SavedStateHandleSaver) entry.getValue()).savedStateProvider.saveState();
            // A handle whose saver returns Bundle.EMPTY adds nothing, so any restored entry under
            // its key stays.
            if (!checks.Checks.areEqual(saved, Bundle.EMPTY)) {
                bundle.putBundle(key, saved);
            }
        }
        restored = false;
        return bundle;
    }
}
