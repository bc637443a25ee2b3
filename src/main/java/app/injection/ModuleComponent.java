package app.injection;

import dagger.android.AndroidInjector;

/**
 * The per-activity subcomponent as the fragment providers and factories name it; ActivityComponent is it.
 */
public interface ModuleComponent extends AndroidInjector<Object> {
}
