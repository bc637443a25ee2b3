package app.injection;

import android.content.Context;

/**
 * A helper of the fragments over the context.
 */
public class AppDependency {
    public AppDependency(Context context) {
    }
}
