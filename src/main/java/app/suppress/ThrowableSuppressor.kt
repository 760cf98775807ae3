package app.suppress

import ea.b
import ea.c_2
import p9.k_2

/**
 * Both reflective lookups run once, and a method that is not found leaves its field null.
 */
open class ThrowableSuppressor {
    object SuppressMethods {
        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && k_2.D(it.parameterTypes) == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }

    /**
     * Does nothing when addSuppressed was not found.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createDelegate(): c_2 {
        return b()
    }
}
