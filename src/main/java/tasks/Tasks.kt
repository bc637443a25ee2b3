/*
 * Short aliases for coroutine scopes and for deferred results of any type.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

typealias TaskScope = CoroutineScope
typealias Pending = Deferred<*>
