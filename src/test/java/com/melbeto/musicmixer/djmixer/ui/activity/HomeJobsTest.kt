/*
 * Robolectric tests drive MainActivity the way a user would, by clicking views found by id,
 * pressing back and idling the main looper so that posted work and fragment transactions run. Each
 * test instance starts its own LocalServer. setUp points the "server.baseUrl" system property at
 * that server, and tearDown restores the earlier value and stops it. The tests cover changing the
 * language and restarting, the exit panel, a VIP purchase with no billing, and both results of the
 * update check. Results are read from fragments, dialogs, toasts and the intents Robolectric
 * records.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UpdateDialog
import app.util.LanguageUtils
import cache.FileCache
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.service.AudioRecordService
import com.melbeto.musicmixer.djmixer.ui.fragment.ExitFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.HomeFragment
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import premium.PremiumChecker
import java.time.Duration
import testutil.forgetLastTap
import testutil.shownTexts

/** The home screen's other jobs, each started from MainActivity as the user would. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Started when the instance is built. JUnit builds a new instance for each test method, so
     * every test gets its own server, which tearDown stops.
     */
    private val server = LocalServer(0).start()
    /**
     * Read at construction, before setUp overwrites the property, so tearDown can put back the
     * value the machine had.
     */
    private val thisMachine = System.getProperty("server.baseUrl")

    @Before
    fun setUp() {
        System.setProperty("server.baseUrl", server.baseUrl())
        // Called in both setUp and tearDown, so whatever it clears is reset on both sides of every
        // test.
        forgetLastTap()
    }

    @After
    fun tearDown() {
        server.stop()
        System.setProperty("server.baseUrl", thisMachine)
        forgetLastTap()
    }

    /**
     * Moves Robolectric's virtual clock forward by ms and runs every main-looper task that falls
     * due; the default is 600 ms.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards lets the
     * home screen's delayed work run before a test touches it.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Idling after the click lets the click handler's posted work and fragment transactions finish
     * before the caller asserts anything.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The fragment that currently shows in the main container, so it changes with every navigation
     * step.
     */
    private fun top(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.frl_activity_main__fragmentContainer)

    /** Idles the main looper until [done] or about 5 s of real time. */
    private fun await(done: () -> Boolean) {
        // The limit uses wall-clock time because the server answers on other threads, and only
        // real sleeps let them progress. If done() never holds, the loop returns quietly and the
        // caller's own assertions fail instead.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(20)
        }
    }

    @Test
    fun settingsLanguageRestartsMainActivityInTheChosenLanguage() {
        val activity = start()
        activity.tap(R.id.imb_fragment_home__setting)
        activity.tap(R.id.txv_fragment_setting__language)
        val list = activity.findViewById<RecyclerView>(R.id.rcv_fragment_language__list)
        // Guard: if Spanish were already the default, the checks below would pass without any
        // change having been made.
        assertNotEquals("es", LanguageUtils.getDefaultCode())
        // indexOfFirst gives -1 when no language has code "es". The view-holder lookup then
        // returns null and the !! throws.
        val position = LanguageUtils.getLanguages().indexOfFirst { it.languageCode == "es" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        activity.tap(R.id.txv_fragment_language__change)

        // nextStartedActivity removes the recorded intent and returns it. Robolectric does not
        // launch it.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that this one flag is set, whatever other
        // flags the intent carries.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
        // The restart is built by hand from the recorded intent, so the new instance sees exactly
        // what the app asked for.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get().also { idle() }
        assertEquals("es", restarted.resources.configuration.locales[0].language)
        // The home screen and then the settings screen must show Spanish labels, which proves the
        // new locale reaches the layouts.
        assertTrue(shownTexts(top(restarted)!!.requireView()).containsAll(listOf("Batería", "Valorar")))
        restarted.tap(R.id.imb_fragment_home__setting)
        assertTrue(shownTexts(top(restarted)!!.requireView()).containsAll(listOf("Idioma", "Valóranos")))
        // A record start without capture consent fails in the service, whose toast reads the application's resources.
        restarted.startService(Intent(restarted, AudioRecordService::class.java).setAction("on_start_record"))
        // startService only records the intent. buildService with create and startCommand(0, 1)
        // runs the service on it (flags 0, start id 1).
        Robolectric.buildService(AudioRecordService::class.java, shadowOf(restarted.application).nextStartedService).create().startCommand(0, 1)
        // The Spanish toast text shows that the application's resources follow the chosen language
        // too, not just the activity's.
        assertEquals("No se puede iniciar la grabación", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAtHomeOpensExitWhoseCancelClosesAndOkFinishes() {
        val activity = start()
        // At the home screen, back shows ExitFragment and does not finish the activity.
        activity.onBackPressed()
        idle()
        assertTrue(top(activity) is ExitFragment)
        activity.tap(R.id.btn_fragment_exit__cancel)
        assertTrue(top(activity) is HomeFragment)
        assertFalse(activity.isFinishing)

        // A second round checks the OK button, which must finish the activity.
        activity.onBackPressed()
        idle()
        activity.tap(R.id.btn_fragment_exit__ok)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun vipPurchaseWithoutBillingEndsUnpaidWithTheMessage() {
        val activity = start()
        activity.tap(R.id.rll_fragment_home__vip)

        // The latest dialog is the purchase dialog. It must already be dismissed once billing
        // turns out to be unavailable.
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(dialog.isShowing)
        assertEquals(
            activity.getString(R.string.purchase_is_not_available_please_try_again_later),
            ShadowToast.getTextOfLatestToast()
        )
        // The failed purchase must leave premium off and the VIP entry still on screen.
        assertFalse(PremiumChecker.isPremium())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rll_fragment_home__vip).visibility)
    }

    /**
     * The key and JSON are what the update check reads. Per the two tests below, version code 2
     * counts as newer than the installed app and 1 does not.
     */
    private fun serveVersion(versionCode: Int) = server.putData(
        "dj-mixer-check-update",
        """{"list_app":[{"app_id":"com.melbeto.musicmixer.djmixer","package_name":"com.melbeto.musicmixer.djmixer",
            "version_code":$versionCode,"version_name":"2.0","whats_new":"Faster decks","force_update":false}]}"""
    )

    @Test
    fun newerVersionOnTheServerShowsUpdateDialogWhoseButtonOpensTheStore() {
        serveVersion(2)
        val activity = start()
        // The update check answers off the main thread, so this waits in real time until the
        // dialog appears.
        await { ShadowDialog.getLatestDialog() is UpdateDialog }

        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_dialog_update__update).performClick()
        idle()
        // The store link is built from the package name in the served JSON.
        assertEquals(
            Uri.parse("market://details?id=com.melbeto.musicmixer.djmixer"),
            shadowOf(activity).nextStartedActivity.data
        )
        assertFalse(dialog.isShowing)
    }

    @Test
    fun versionNotNewerShowsNothing() {
        serveVersion(1)
        val activity = start()
        // The cached app_version.json shows that the check has finished. The extra idle then gives
        // any dialog the chance to appear before asserting that none did.
        await { FileCache.readFile(activity, "app_version.json") != null }
        idle()

        assertNull(ShadowDialog.getLatestDialog())
    }
}
