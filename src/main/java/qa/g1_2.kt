package qa

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** A job that is completed or cancelled by hand, a child of [parent] if given (Job()). */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class g1_2(parent: Job? = null) : d1_2, CompletableJob by Job(parent)
