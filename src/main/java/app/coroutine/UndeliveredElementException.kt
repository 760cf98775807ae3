package app.coroutine

/**
 * Own copy of kotlinx.coroutines' internal UndeliveredElementException: wraps a failure of an
 * undelivered-element handler (UndeliveredHelper.kt).
 */
internal class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
