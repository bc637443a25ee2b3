package results

/** The outcome of a server action: its answer, or the error that it failed with. */
class ActionResult(val value: Any?, val error: Throwable?) {
    fun succeeded() = error == null
}
