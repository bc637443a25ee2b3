package app.util;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view models' state holder: AppUtils.createOptional made it as a flow.MutableStateHolder; here
 * it is the kotlinx MutableStateFlow that the view models' state is.
 */
public final class ViewModelUtils {
    public static final <T> MutableStateFlow<T> createOptional(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
