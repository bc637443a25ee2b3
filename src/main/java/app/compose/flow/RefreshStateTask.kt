/*
 * Runs a remote-mediator REFRESH load for the current paging state and writes the mapped Boolean
 * outcome into the shared BooleanRef.
 */
package app.compose.flow

import kotlin.jvm.internal.Ref

class RefreshStateTask(
  private val owner: RemoteMediatorAccessorImpl,
  private val target: Ref.BooleanRef
) {
  suspend fun run() {
    // Nothing to refresh without a current paging state.
    val pagingState = owner.accessorState.use(lambdas.MapperLambda.REFRESH_STATE) as PagingState? ?: return
    // A BooleanResult goes through MediatorResultMapper with flag 0 and an ErrorResult with flag
    // 1; any other result type throws.
    val newValue = when (val result = owner.remoteMediator.load(LoadType.REFRESH, pagingState)) {
      is BooleanResult -> owner.accessorState.use(MediatorResultMapper(result, 0)) as Boolean
      is ErrorResult -> owner.accessorState.use(MediatorResultMapper(result, 1)) as Boolean
      else -> throw NoWhenBranchMatchedException()
    }
    target.element = newValue as Boolean
  }
}
