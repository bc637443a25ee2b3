package qa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.flow.InitialRefreshMode
import app.compose.flow.LoadType
import app.compose.flow.OperationResult
import app.compose.flow.PagingState
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope

/**
 * What loads a pager's data from a remote source into its local one (the paging library's
 * RemoteMediator), whose load R8 named N; and static helpers that R8 gathered under this name.
 */
abstract class c0_2 {
    /** Loads the data for [loadType] from [state]; the result tells success and the end, or the error. */
    abstract suspend fun N(loadType: LoadType, state: PagingState): OperationResult

    /** Whether the pager refreshes remotely at its start; by default it does. */
    open suspend fun initialize(): InitialRefreshMode = InitialRefreshMode.LAUNCH_INITIAL_REFRESH

    companion object {
        // Hands an error that has nowhere else to go to RxJava's error handler.
        @JvmStatic
        fun R(error: Throwable) = RxJavaPlugins.onError(error)

        /** The view model's scope, cancelled when the view model is cleared (viewModelScope). */
        @JvmStatic
        fun B(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    }
}
