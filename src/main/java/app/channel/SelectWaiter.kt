package app.channel

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

/**
 * continuation must be assigned before invokeOnCancellation runs, or the lateinit access throws.
 */
class SelectWaiter<E> : Waiter {
    lateinit var continuation: CancellableContinuationImpl<SelectResult<out E>>

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
