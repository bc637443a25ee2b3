/*
 * Turns blocking of the profile on or off through the API and posts the blocking flag that the
 * server returns, not the requested one, to blockingState. A UserBlockedEvent is dispatched only
 * when that flag is true.
 */
package app.room

import events.UserBlockedEvent
import ui.EventSourceC

class BlockingUpdate(private val enabled: Boolean, private val owner: ProfileModel) {

    suspend operator fun invoke() {
        try {
            val noteReplyResult = if (enabled) {
                owner.api.enableBlocking(owner.profileId())
            }
            else {
                owner.api.disableBlocking(owner.profileId())
            }

            val isRevoked = noteReplyResult.blocking
            owner.blockingState.postValue(
                EventSourceC(
                    isRevoked
                )
            )

            if (isRevoked) {
                val request = UserBlockedEvent(owner.profileId())
                owner.eventBus.dispatch(request)
            }
        }
        catch (e: Throwable) {
            // Any throwable lands here, so observers of blockingState may get either an
            // EventSourceC or a UiState carrying the error message.
            owner.blockingState.postValue(ui.UiState(false, e.message))
        }
    }
}
