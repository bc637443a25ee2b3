package common;

/** The factory of a screen's view models; the object graph's is app.injection.ServiceHandle. */
public interface ViewModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
