/*
 * A waiter that passes cancellation registration for a segment slot to its continuation. The
 * continuation must be assigned before any cancellation call.
 */
package app.channel

import app.coroutine.Segment
import kotlinx.coroutines.channels.ChannelResult as SelectResult

class SelectWaiter<E> : Waiter {
    lateinit var continuation: CancellableContinuationImpl<SelectResult<out E>>

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
