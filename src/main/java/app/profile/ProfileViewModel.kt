package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.BlockingUpdate
import app.room.MutingUpdate
import app.room.TokenSubmission
import core.DependencyHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.SessionHandle
import ui.Resource

/**
 * The profile screen of another account (accountId): the user's blocking and muting of it as the
 * server answers them, and the text handed on to nameFlow. The updates are in app.room, which
 * calls this class ProfileModel.
 */
class ProfileViewModel(val api: SessionHandle, val eventBus: DependencyHandle) : ViewModel() {
    lateinit var accountId: String
    val blockingState = MutableLiveData<Resource>()
    val mutingState = MutableLiveData<Resource>()
    val nameFlow = MutableStateFlow<String?>(null)

    fun profileId() = accountId

    fun block(enabled: Boolean) = viewModelScope.launch { BlockingUpdate(enabled, this@ProfileViewModel)() }

    fun mute(enabled: Boolean) = viewModelScope.launch { MutingUpdate(enabled, this@ProfileViewModel)() }

    fun submitName(name: String) = viewModelScope.launch { TokenSubmission(this@ProfileViewModel, name)() }
}
