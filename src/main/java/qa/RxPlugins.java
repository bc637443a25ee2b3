package qa;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** Static helpers that R8 gathered under this name. */
public final class RxPlugins {
    /** The view model's coroutine scope, cancelled when it is cleared. */
    public static CoroutineScope scope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
