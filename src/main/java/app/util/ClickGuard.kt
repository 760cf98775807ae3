package app.util

import android.os.SystemClock
import java.util.UUID

object ClickGuard {
    private const val MIN_INTERVAL_MS = 500L
    private var lastClickTime = -MIN_INTERVAL_MS

    /** false for a tap that comes less than MIN_INTERVAL_MS after the last accepted one. */
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) return false
        lastClickTime = now
        return true
    }

    /** Not part of the debounce: a new unique tag under which a screen loads and releases its ads. */
    fun newKey(): String = UUID.randomUUID().toString()
}
