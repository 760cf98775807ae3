package app.coroutine

/**
 * Subclasses supply handle. toString joins the class's simple name and the hex address with "@".
 */
abstract class AbstractTask {
    abstract fun handle(value: Any?): Any?
    override fun toString(): String {
        return "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}"
    }
}
