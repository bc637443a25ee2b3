package app.injection;

import dagger.android.AndroidInjector;

/**
 * The per-activity subcomponent as some fragment factories name it; ActivityComponent is it.
 */
public interface BaseInjector extends AndroidInjector<Object> {
}
