package app.channel

import app.coroutine.d0_2

/**
 * Own copy of kotlinx.coroutines' internal Waiter, which SelectWaiter implements and WaiterEB holds.
 */
interface Waiter {
    fun invokeOnCancellation(segment: d0_2<*>, index: Int)
}
