package holders

/** Holds a state flow (issue 11: FilterClickLambda, kind 1, resets it to null). */
class FlowHolder(val state: Any?)
