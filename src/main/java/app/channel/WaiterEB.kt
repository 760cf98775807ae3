/*
 * Wraps a Waiter in its own type and shows the waiter in toString.
 */
package app.channel


class WaiterEB(@JvmField val waiter: Waiter) {
    override fun toString(): String =
        "WaiterEB($waiter)"
}
