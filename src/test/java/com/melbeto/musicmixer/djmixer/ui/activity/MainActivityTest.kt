/*
 * Robolectric tests of MainActivity's navigation: the home screen's cards open their fragments,
 * back leads through the exit panel, and the mixer card is guarded by the audio-read permission.
 * The activity is built in a field initializer, so every test gets a fresh instance that is
 * already resumed before setUp runs. The home property looks HomeFragment up by tag on each
 * access, and tap idles on both sides of a click so that transactions have settled.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.ui.fragment.CollectionFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.DrumMenuFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ExitFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.HomeFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import testutil.forgetLastTap

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so each access finds the current HomeFragment. The cast throws if no fragment
     * carries that tag.
     */
    private val home get() = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment

    @Before
    fun setUp() {
        forgetLastTap()
    }

    /**
     * Each call moves the virtual clock by one second and runs all tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun top() = main.supportFragmentManager.findFragmentById(R.id.frl_activity_main__fragmentContainer)

    private fun tap(view: View) {
        // Idling first lets earlier transactions finish, so the view being clicked belongs to the
        // current screen.
        idle()
        view.performClick()
        idle()
    }

    @Test
    fun homeCardsOpenTheirScreensAndBackEndsAtTheExitPanel() {
        idle()
        // Each home view paired with the exact fragment class it must open.
        val cards = listOf(
            home.mBinding.drumMenuCard to DrumMenuFragment::class.java,
            home.mBinding.collectionCard to CollectionFragment::class.java,
            home.mBinding.settingButton to SettingFragment::class.java
        )
        for ((card, screen) in cards) {
            tap(card)
            // Compares the classes exactly, so a subclass would not pass.
            assertEquals(screen, top()!!.javaClass)
            main.onBackPressed()
            idle()
            assertTrue(top() is HomeFragment)
        }
        // Back at home shows the exit panel, and back from the panel returns home without
        // finishing.
        main.onBackPressed()
        idle()
        assertTrue(top() is ExitFragment)
        main.onBackPressed()
        idle()
        assertTrue(top() is HomeFragment)
    }

    @Test
    fun mixerCardAsksForAudioPermissionAndOpensMixerOnlyOnceGranted() {
        idle()
        tap(home.mBinding.djMixerCard)
        // Robolectric records the request instead of showing a system dialog.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        // The denial is fed back by hand, since nothing answers the request in the test.
        main.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        idle()
        assertEquals(main.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app),
            ShadowToast.getTextOfLatestToast())
        // No rationale is due, so the refusal counts as final and the app's settings open.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // Once the grant is set on the application shadow, the permission check passes, so the
        // next tap opens the mixer with no new request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        tap(home.mBinding.djMixerCard)
        assertEquals(MixerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
