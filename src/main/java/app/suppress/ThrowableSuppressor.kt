/*
 * Calls Throwable.addSuppressed through reflection; the lookups run once, when SuppressMethods is
 * first used. If no matching method is found, addSuppressed does nothing.
 */
package app.suppress

import kotlin.random.Random

open class ThrowableSuppressor {
    object SuppressMethods {
        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createDelegate(): Random {
        return FallbackThreadLocalRandom()
    }
}
