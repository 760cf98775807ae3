package app.channel

import app.coroutine.Segment

/**
 * Own copy of kotlinx.coroutines' internal Waiter, which SelectWaiter implements and WaiterEB holds.
 */
interface Waiter {
    fun invokeOnCancellation(segment: Segment<*>, index: Int)
}
