package app.coroutine

import la.n0_2

/**
 * Subclasses supply handle. toString joins the two n0_2 results with "@".
 */
abstract class AbstractTask {
    abstract fun handle(value: Any?): Any?
    override fun toString(): String {
        return "${n0_2.a(this)}@${n0_2.b(this)}"
    }
}
