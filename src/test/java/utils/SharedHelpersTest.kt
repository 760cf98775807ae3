/*
 * Checks small app-wide helpers against the Robolectric application, with PreferenceUtils
 * initialised before each test: the premium flag kept in preferences, ClickGuard's 500 ms window,
 * minute and second formatting, and the storage root's folders and file reading and writing.
 */
package utils

import android.app.Application
import android.os.Looper
import app.util.ClickGuard
import app.util.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumChecker
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelpersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = PreferenceUtils.init(app)

    @Test
    fun premiumFollowsStoredFlag() {
        assertFalse(PremiumChecker.isPremium())
        PreferenceUtils.putBoolean("premium_member", true)
        assertTrue(PremiumChecker.isPremium())
        PreferenceUtils.putBoolean("premium_member", false)
        assertFalse(PremiumChecker.isPremium())
    }

    @Test
    fun clickGuardRejectsTapWithinInterval() {
        // One second of looper time first puts this tap past any earlier one; 499 ms later a tap
        // is refused, and 1 ms more (500 ms after the accepted tap) is allowed again, so a refused
        // tap does not restart the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ClickGuard.canClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertFalse(ClickGuard.canClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(ClickGuard.canClick())
    }

    @Test
    fun timeIsMinutesAndSeconds() {
        // 999 ms rounds down to 00:00, and 4,500,000 ms shows as 75:00, with minutes not wrapped
        // into hours.
        assertEquals("00:00", TimeFormatter.format(999))
        assertEquals("01:05", TimeFormatter.format(65_000L))
        assertEquals("75:00", TimeFormatter.format(4_500_000))
    }

    @Test
    fun storageRootHoldsAudioAndRecord() {
        val root = StorageUtils.getRootPath(app)
        assertTrue(File(root, "Audio").isDirectory && File(root, "Record").isDirectory)
        // Reading a file that has not been written gives null rather than an empty string.
        assertNull(StorageUtils.readFile(app, "audio.json"))
        StorageUtils.writeFile(app, "[]", "audio.json")
        assertEquals("[]", StorageUtils.readFile(app, "audio.json"))
    }
}
