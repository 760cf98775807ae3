package app.coroutine

/**
 * Own copy of kotlinx.coroutines' internal DebugStrings, as AbstractTask calls it.
 */
object DebugStrings {
    fun classSimpleName(value: Any): String = value::class.java.simpleName

    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
