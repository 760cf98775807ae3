package testutil

import app.util.ClickGuard

/** ClickGuard's last tap outlives a test, while the clock starts over: forget it between tests. */
fun forgetLastTap() =
    ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
