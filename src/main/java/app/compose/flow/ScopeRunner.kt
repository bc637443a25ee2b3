/*
 * Hands the block, wrapped in an IsolatedBlock, to the owner's execute and returns its result; the
 * scope is unused.
 */
package app.compose.flow

import kotlinx.coroutines.CoroutineScope

class ScopeRunner(val owner: IsolatedRunner, val block: (Any?) -> Any?) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.execute(IsolatedBlock(block))
}
