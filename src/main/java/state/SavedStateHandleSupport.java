/*
 * Looks up the saved-state handles view model in an owner's ViewModelStore and creates it on first
 * access.
 */
package state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import lambdas.MapperLambda;

/** The saved-state support's statics (SavedStateHandleSupport). */
public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    /** The owner's view model of saved-state handles, made by MapperLambda's initializer (tag 0). */
    public static SavedStateHandlesVM savedStateHandlesVM(ViewModelStoreOwner owner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // ViewModelProvider calls this only when the store holds nothing under the key,
                // and the result is cast unchecked.
                return (T) MapperLambda.NEW_SAVED_STATE_HANDLES_VM.apply(null);
            }
        };
        // Because the key is fixed, later calls for the same owner return the same instance.
        return new ViewModelProvider(owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
