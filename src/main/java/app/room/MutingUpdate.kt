/*
 * Turns muting of the profile on or off through the API and posts the muting flag returned by the
 * server to mutingState. A UserMutedEvent is dispatched only when that flag is true.
 */
package app.room

import events.UserMutedEvent
import ui.EventSourceC

class MutingUpdate(private val enabled: Boolean, private val owner: ProfileModel) {

    suspend operator fun invoke() {
        try {
            val isMutingResult = if (enabled) {
                owner.api.enableMuting(owner.profileId())
            } else {
                owner.api.disableMuting(owner.profileId(), null, null)
            }

            val isMuted = isMutingResult.muting
            owner.mutingState.postValue(
                EventSourceC(
                    isMuted
                )
            )

            if (isMuted) {
                val request = UserMutedEvent(owner.profileId())
                owner.eventBus.dispatch(request)
            }
        }
        catch (e: Throwable) {
            // Failures share mutingState with results, posted as a UiState with the error message.
            owner.mutingState.postValue(ui.UiState(false, e.message))
        }
    }
}
