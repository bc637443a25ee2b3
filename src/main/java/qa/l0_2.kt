package qa

/** A task that an event loop queues and runs. */
abstract class l0_2 : Runnable
