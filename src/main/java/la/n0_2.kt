package la

/**
 * Own copy of kotlinx.coroutines' internal DebugStrings, as app.coroutine.AbstractTask calls it:
 * a = classSimpleName, b = hexAddress.
 */
object n0_2 {
    fun a(value: Any): String = value::class.java.simpleName

    fun b(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
