package testutil

import android.os.Looper
import android.view.View
import app.util.ClickGuard
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** ClickGuard's last tap outlives a test, while the clock starts over: forget it between tests. */
fun forgetLastTap() =
    ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A tap that ClickGuard takes (it takes one per 500 ms), with what it posts run. */
fun click(v: View) {
    idleFor(600)
    v.performClick()
    idleFor(0)
}
