package coroutines

/** A task to be run later, which an event loop hands to the shared executor. */
abstract class DelayedTask : Runnable
