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

    /** RxJava's handler of an error that no observer takes. */
    public static void onError(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    /** The colour state list of a resource, as appcompat resolves it. */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, id);
    }

    /** The drawable of a resource, as appcompat resolves it. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
