/*
 * Consumer side of a channel; tryReceive returns Any? rather than a typed result.
 */
package app.channel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

interface ReceiveChannel<out  E> {
    suspend fun receive(): E
    operator fun iterator(): ChannelIterator<E>
    fun cancel(cause: CancellationException?)
    fun tryReceive(): Any?
}
