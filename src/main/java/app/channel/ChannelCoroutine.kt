package app.channel

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlin.coroutines.CoroutineContext

/**
 * Own copy of kotlinx.coroutines' internal ChannelCoroutine, for ProducerCoroutine: a coroutine
 * that is also this package's send and receive channel, passing each call on to [channel].
 */
@OptIn(InternalCoroutinesApi::class)
open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    @JvmField val channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), ReceiveChannel<E>, SendChannel<E> {
    override suspend fun receive(): E = channel.receive()
    override fun iterator(): ChannelIterator<E> = channel.iterator()
    override fun tryReceive(): Any? = channel.tryReceive()
    override fun offer(element: E): Any? = channel.trySend(element)
    override suspend fun send(element: E) = channel.send(element)
    override fun close(cause: Throwable?): Boolean = channel.close(cause)
    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) = channel.invokeOnClose(handler)

    // Cancelling the coroutine cancels the channel too.
    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        channel.cancel(exception)
        cancelCoroutine(exception)
    }
}
