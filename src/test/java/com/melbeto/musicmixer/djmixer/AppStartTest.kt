/*
 * Drives the app's start from the launcher intent through the tutorial, the splash and the
 * optional language list to MainActivity's HomeFragment, and prints each screen it reaches. Each
 * step idles the paused main looper for some seconds so timed navigation runs. It then takes the
 * next started activity intent from the shadow and builds that activity through its full setup.
 * AdConfig state and the default locale outlive a test, so tearDown sets them back to VALID and
 * US. setUp calls forgetLastTap before each test.
 */
package com.melbeto.musicmixer.djmixer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.config.AdConfig
import app.config.AdConfigState
import androidx.appcompat.app.AppCompatActivity
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity
import com.melbeto.musicmixer.djmixer.ui.activity.SplashActivity
import com.melbeto.musicmixer.djmixer.ui.activity.TutorialActivity
import com.melbeto.musicmixer.djmixer.ui.fragment.HomeFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.LanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.PreferenceUtils
import java.time.Duration
import java.util.Locale
import testutil.forgetLastTap
import testutil.shownTexts

/**
 * The app's start, from the launcher activity to the home screen. Run alone it is the start
 * command of the README: `mvn -B test -Dtest=AppStartTest`; it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        forgetLastTap()
    }

    @After
    fun tearDown() {
        AdConfig.getInstance().setState(AdConfigState.VALID)
        Locale.setDefault(Locale.US)
    }

    @Test
    fun firstOpenGoesThroughTutorialSplashAndLanguageToHome() {
        // The launcher activity is TutorialActivity. With 4 pages, 3 next clicks move from index 0
        // to index 3, the last page, where gotItText leads on.
        val tutorial = launch() as TutorialActivity
        val pager = tutorial.binding.pager
        assertEquals(4, pager.adapter!!.count)
        repeat(3) { tutorial.binding.nextButton.performClick() }
        assertEquals(3, pager.currentItem)
        tutorial.binding.gotItText.performClick()

        val splash = next(tutorial, SplashActivity::class.java)
        // 5 seconds of splash time pass before the language fragment is looked up by its simple
        // class name tag.
        idle(5)
        val language = splash.supportFragmentManager.findFragmentByTag(LanguageFragment::class.java.simpleName)
                as LanguageFragment
        println("Screen: LanguageFragment over the splash")
        val list = language.mBinding.recyclerView
        // Only rows the RecyclerView has laid out are searched. first throws if no row's name
        // reads "Français".
        val french = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txv_item_language__name).text == "Français" }
        french.performClick()
        language.mBinding.changeText.performClick()
        idle(1)

        val main = next(splash, MainActivity::class.java)
        // "Batterie" and "Noter" on home show the French resources are in use. The choice is kept
        // as "fr" under "language", and it is also the locale of MainActivity's configuration.
        assertTrue(shownTexts(home(main)!!.requireView()).containsAll(listOf("Batterie", "Noter")))
        assertEquals("fr", PreferenceUtils.getString("language", ""))
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }

    @Test
    fun laterOpenGoesFromTutorialAndSplashToHomeWithoutLanguageList() {
        // With first_open_app false, the splash skips the language list.
        PreferenceUtils.putBoolean("first_open_app", false)
        // The splash's full-ad branch: no ad fills, so it leads on to home at once.
        AdConfig.getInstance().setState(AdConfigState.CTR_SPAM)
        val tutorial = launch()
        val splash = next(tutorial, SplashActivity::class.java)
        idle(5)
        assertNull(splash.supportFragmentManager.findFragmentByTag(LanguageFragment::class.java.simpleName))
        assertNotNull(home(next(splash, MainActivity::class.java)))
    }

    /** The activity the launcher starts. */
    private fun launch(): AppCompatActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** The activity that [from] started, which must be [cls]. */
    private fun <T : AppCompatActivity> next(from: Activity, cls: Class<T>): T {
        idle(11)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        @Suppress("UNCHECKED_CAST")
        return start(intent) as T
    }

    /**
     * Resolves the class from the intent's component and runs setup, which takes it through
     * create, start and resume, then idles 11 seconds for its timed work.
     */
    private fun start(intent: Intent): AppCompatActivity {
        val cls = Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        println("Screen: ${cls.simpleName}")
        idle(11)
        return activity
    }

    private fun home(main: MainActivity): HomeFragment? {
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment?
        if (home != null) println("Screen: HomeFragment in MainActivity")
        return home
    }

    /**
     * idleFor moves the looper clock forward and runs every task that falls due within that time.
     */
    private fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }
}
