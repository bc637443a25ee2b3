package holders

/** Holds a state flow (FilterClickLambda, kind 1, resets it to null). */
class FlowHolder(val state: Any?)
