package media

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope

/**
 * The body of an item's upload flow (app.compose.flow.ChannelFlowBuilder, a channelFlow): sends the
 * file and then the server's answer. The constructor's continuation goes unused: the channel flow
 * starts the body with its own.
 */
class UploadProducer(
    private val uploader: MediaUploader,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<ProducerScope<UploadEvent>, Continuation<Unit>, Any?> {
    override fun invoke(scope: ProducerScope<UploadEvent>, continuation: Continuation<Unit>): Any? =
        suspend { scope.send(uploader.send(item)) }.startCoroutineUninterceptedOrReturn(continuation)
}
