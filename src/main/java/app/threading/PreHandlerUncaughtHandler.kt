/*
 * Coroutine exception handler that, on API 26 and 27 only, forwards exceptions to the Thread's
 * uncaught-exception pre-handler, found through a reflected static getter. The lookup runs once,
 * and its result is cached in _preHandler. On other API levels handleException does nothing.
 */
package app.threading

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.Volatile

internal class PreHandlerUncaughtHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * this is the not-yet-looked-up sentinel, so a null lookup result is also cached and never
     * retried.
     */
    @Volatile
    private var _preHandler: Any? = this

    private fun getPreHandler(): Method? {
        var r = _preHandler
        if (r !== this) return r as Method?
        r = try {
            val getter = Thread::class.java
                .getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Any getter that is not both public and static becomes null, which skips forwarding.
            getter.takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (t: Throwable) {
            null
        }
        _preHandler = r
        return r
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Outside API 26–27, or if no pre-handler is found, the exception is dropped by this
        // handler.
        if (Build.VERSION.SDK_INT in 26..27) {
            (getPreHandler()?.invoke(null))
                .let { ueh -> ueh as? Thread.UncaughtExceptionHandler }
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
