package utils

import android.util.Log

/**
 * Debug log, silent until GlobalApplication calls enableLog(true). Errors are always logged.
 */
object AdLog {
    private var enabled = false

    fun enableLog(enable: Boolean) {
        enabled = enable
    }

    fun log(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
