package app.channel

import app.coroutine.d0_2
import kotlinx.coroutines.CancellableContinuation

/**
 * Own stand-in for kotlinx.coroutines' internal CancellableContinuationImpl, as SelectWaiter holds
 * it: wraps a public continuation and, as a Waiter, tells the segment when it is cancelled.
 */
class CancellableContinuationImpl<T>(@JvmField val cont: CancellableContinuation<T>) : Waiter {
    override fun invokeOnCancellation(segment: d0_2<*>, index: Int) {
        cont.invokeOnCancellation { cause -> segment.o(index, cause, cont.context) }
    }
}
