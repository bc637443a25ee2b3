package qa;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine helpers that R8 gathered under this name. */
public abstract class c0_2 {
    /** The view model's scope, cancelled when the view model is cleared (viewModelScope). */
    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
