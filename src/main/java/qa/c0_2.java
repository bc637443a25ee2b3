package qa;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlinx.coroutines.CoroutineScope;

/** Static helpers that R8 gathered under this name. */
public class c0_2 {
    // Hands an error that has nowhere else to go to RxJava's error handler.
    public static void R(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** The view model's scope, cancelled when the view model is cleared (viewModelScope). */
    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
