package testutil

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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

/** A finger put on [v] at (fromX, fromY), in v's own coordinates, moved in steps to (toX, toY) and lifted. */
fun drag(v: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
    idleFor(20)
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, f: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
        fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, 0).let { v.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN, 0f)
    for (i in 1..10) send(MotionEvent.ACTION_MOVE, i / 10f)
    send(MotionEvent.ACTION_UP, 1f)
    idleFor(0)
}
