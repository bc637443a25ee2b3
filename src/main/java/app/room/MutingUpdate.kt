package app.room

import a6.UserMutedEvent
import p7.EventSourceC

class MutingUpdate(private val enabled: Boolean, private val owner: ProfileModel) {

    suspend operator fun invoke() {
        try {
            val isMutingResult = if (enabled) {
                owner.api.enableMuting(owner.profileId())
            } else {
                owner.api.disableMuting(owner.profileId(), null, null)
            }

            // The state follows the muting value the server returned, not the requested one.
            val isMuted = isMutingResult.muting
            owner.mutingState.j(
                EventSourceC(
                    isMuted
                )
            )

            // An event is posted only when the user ends up muted; unmuting posts nothing.
            if (isMuted) {
                val request = UserMutedEvent(owner.profileId())
                owner.eventBus.post(request)
            }
        }
        catch (e: Throwable) {
            // Every failure becomes a false result carrying the exception message, which may be
            // null.
            owner.mutingState.j(p7.ResultState(false, e.message))
        }
    }
}
