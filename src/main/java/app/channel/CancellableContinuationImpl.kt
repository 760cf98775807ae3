package app.channel

import app.coroutine.Segment
import kotlinx.coroutines.CancellableContinuation

/**
 * Own stand-in for kotlinx.coroutines' internal CancellableContinuationImpl, as SelectWaiter holds
 * it: wraps a public continuation and, as a Waiter, tells the segment when it is cancelled.
 */
class CancellableContinuationImpl<T>(@JvmField val cont: CancellableContinuation<T>) : Waiter {
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        cont.invokeOnCancellation { cause -> segment.onCancellation(index, cause, cont.context) }
    }
}
