package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * The view-model factory: makes the view model of a class with the provider the graph's map holds
 * for it. It is the screens' common.ViewModelFactory.
 */
public final class ServiceHandle implements common.ViewModelFactory {
    private final Map<Class<?>, javax.inject.Provider<?>> providers;

    public ServiceHandle(Map<Class<?>, javax.inject.Provider<?>> providers) {
        this.providers = providers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) providers.get(modelClass).get();
    }
}
