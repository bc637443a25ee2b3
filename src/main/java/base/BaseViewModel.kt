package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** A view model that cancels the server calls it tracks when it is cleared. */
open class BaseViewModel : ViewModel() {
    private val tracked = ArrayList<Job>()

    fun track(job: Job) {
        tracked.add(job)
    }

    override fun onCleared() {
        tracked.forEach { it.cancel() }
    }
}
