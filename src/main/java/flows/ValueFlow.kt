package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow whose value update sets (what FilterClickLambda, kind 1, resets). */
class ValueFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun update(value: Any?) {
        this.value = value
    }
}
