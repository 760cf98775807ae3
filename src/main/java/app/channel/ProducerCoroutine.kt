/*
 * Ties a producer coroutine to its channel and closes the channel when the coroutine finishes.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine<E>(
    parentContext: CoroutineContext, channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    override val isActive: Boolean get() = super.isActive
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If close returns false and the cause was not handled elsewhere, the cause goes to the
        // coroutine exception handler so it is not lost.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        channel.close()
    }
}
