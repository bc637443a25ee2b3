package jobs

// The jobs that FilterClickLambda's completion handlers (kinds 4 and 5) cancel are
// kotlinx jobs: a child's and the parent's.

typealias ChildHandle = kotlinx.coroutines.Job

typealias JobImpl = kotlinx.coroutines.Job
