package qa;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Static helpers that R8 gathered under this name. */
public class c0_2 {
    // Hands an error that has nowhere else to go to RxJava's error handler.
    public static void R(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
