/*
 * Runs a handler on an undelivered element and wraps any throwable it raises in an
 * UndeliveredElementException. invokeUndeliveredHandler returns that exception. reportUndelivered
 * sends it to the context's coroutine exception handling. makeUndeliveredHandler defers that call
 * into a (Throwable) -> Unit callback that ignores its argument.
 */
package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
internal fun <E> makeUndeliveredHandler(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
): (Throwable) -> Unit = { reportUndelivered(handler, element, context) }

@InternalCoroutinesApi
internal fun <E> reportUndelivered(
    handler: (E) -> Unit,
    element: E,
    context: CoroutineContext
) {
    val exception = invokeUndeliveredHandler(handler, element)
    exception?.let { e ->
        handleCoroutineException(context, e)
    }
}

internal fun <E> invokeUndeliveredHandler(
    handler: (E) -> Unit,
    element: E,
    caughtExceptionLocal: UndeliveredElementException? = null
): UndeliveredElementException? {
    var caughtException = caughtExceptionLocal
    try {
        handler(element)
    } catch (ex: Throwable) {
        caughtException.apply {
            // A new exception is made when none was passed in, or when the passed one already has
            // this same throwable as its cause; otherwise the new throwable is added as suppressed
            // to the existing one.
            if (this == null || cause === ex) {
                caughtException = UndeliveredElementException(
                    "Exception in undelivered element handler for $element", ex
                )
            } else {
                caughtException?.addSuppressed(ex)
            }
        }
    }
    return caughtException
}
