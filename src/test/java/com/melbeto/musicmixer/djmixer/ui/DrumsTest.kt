/*
 * Exercises the drum screens: menu navigation, the drum pad's two banks, the six electric kits and
 * the fallback, the Ludwig kit, song playback from the picker, and recording through
 * RecordingHost. A SoundPool shadow keys each loaded asset by its start offset in the apk, and the
 * MediaPlayer data source transform uses the same "asset@offset" form. That lets a test ask which
 * asset a touch or a click played. The pools and released sets live in the companion because
 * Robolectric creates the shadows, and setUp clears them together with the default EventBus and
 * the last tap before each test.
 */
package com.melbeto.musicmixer.djmixer.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import app.adapter.CollectionAdapter
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.model.MusicModel
import com.melbeto.musicmixer.djmixer.service.RecordingHost
import com.melbeto.musicmixer.djmixer.ui.activity.ElectricDrumActivity
import com.melbeto.musicmixer.djmixer.ui.activity.LudwigDrumActivity
import com.melbeto.musicmixer.djmixer.ui.activity.MainActivity
import com.melbeto.musicmixer.djmixer.ui.fragment.AfricaDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.BasicDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ChooseMusicFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.CollectionFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ConcertDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.DoubleDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.DrumMenuFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.DrumPadFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ElectricDrumFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.ElectricDrumMenuFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.JazzDrumFragment
import model.MusicTrack
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import toast.ToastUtils
import utils.PreferenceUtils
import utils.StorageUtils
import java.io.File
import java.time.Duration
import testutil.forgetLastTap

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DrumsTest.AssetSoundPool::class])
class DrumsTest {
    /** SoundPool.load(AssetFileDescriptor) under a path naming the asset's place in the apk. */
    @Implements(SoundPool::class)
    class AssetSoundPool : ShadowSoundPool() {
        /**
         * Keeps the pool, then loads it under the descriptor's "asset@offset" key through
         * ShadowSoundPool's path load, so wasPathPlayed can later be asked with that same key.
         */
        @Implementation
        protected fun load(afd: AssetFileDescriptor, priority: Int): Int {
            pools.add(this)
            return load(key(afd), priority)
        }

        @Implementation
        protected fun release() {
            released.add(this)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every MediaPlayer created during the test, in creation order, so last() is the newest.
     */
    private val players = ArrayList<MediaPlayer>()

    @get:Rule
    val host = RecordingHost()

    @Before
    fun setUp() {
        ToastUtils.init(app)
        PreferenceUtils.init(app)
        pools.clear()
        released.clear()
        forgetLastTap()
        // Earlier tests' drum pads stay started, so subscribed, on the default bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Any file descriptor source becomes "asset@<offset>", matching key(), so a player's
        // dataSource can be compared with an asset.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        // Every media reports a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    /**
     * Advances the looper clock by 600 ms unless told otherwise, running what falls due in that
     * time.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idling before and after runs delayed work from the earlier step first, then the click's own
     * delayed follow-ups.
     */
    private fun click(v: View) {
        idle()
        v.performClick()
        idle()
    }

    /** A finger put on the middle of v, where its word lies, through the window as a user's is. */
    private fun touch(v: View) {
        // Converts the view's top-left corner to window coordinates. For a view at (100, 200)
        // sized 80 by 40, the press lands at (140, 220).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Only a down event is dispatched, from the root view so the normal touch path finds the
        // view. No up event follows.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    }

    /**
     * True when any pool played the key of that asset's descriptor.
     */
    private fun played(asset: String) = pools.any { it.wasPathPlayed(key(app.assets.openFd(asset))) }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The fragment currently in MainActivity's frame container.
     */
    private fun top(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(activity.binding.frameContainer.id)

    /**
     * A null extra leaves the intent without it. The 300 ms idle lets the kit's fragment attach
     * before the test reads it.
     */
    private fun kit(extra: String?): ElectricDrumActivity {
        val intent = Intent(app, ElectricDrumActivity::class.java)
        if (extra != null) intent.putExtra("extra_electric_drum", extra)
        val activity = Robolectric.buildActivity(ElectricDrumActivity::class.java, intent).setup().get()
        idle(300)
        return activity
    }

    @Test
    fun drumMenuOpensPadElectricMenuAndLudwigAndCloses() {
        val activity = main()
        activity.showFragment(DrumMenuFragment(), false)
        idle()
        // The menu fragment is kept in menu and its binding is reused after each pop back.
        val menu = top(activity) as DrumMenuFragment
        click(menu.mBinding.drumpadText)
        assertTrue(top(activity) is DrumPadFragment)
        activity.popFragmentBackStack(DrumPadFragment::class.java.simpleName)
        idle()
        click(menu.mBinding.electricDrumText)
        assertTrue(top(activity) is ElectricDrumMenuFragment)
        activity.popFragmentBackStack(ElectricDrumMenuFragment::class.java.simpleName)
        idle()
        click(menu.mBinding.ludwigDrumText)
        // Ludwig opens as a separate activity, so its started intent is checked instead of the top
        // fragment.
        assertEquals(LudwigDrumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(menu.mBinding.closeButton)
        assertFalse(top(activity) is DrumMenuFragment)
    }

    @Test
    fun eachDrumPadBankPlaysItsOwnFiles() {
        val activity = main()
        activity.showFragment(DrumPadFragment(), false)
        idle(1000) // tab A is selected 500 ms after the data step
        val pad = top(activity) as DrumPadFragment
        val files = app.assets.list("drumpad")!!
        // Pad 1 of bank A plays files[0], and pad 1 of bank B plays files[12], so the two banks
        // start twelve files apart in the drumpad folder.
        pad.mBinding.drumPadA.findViewById<View>(R.id.imb_drumpad_type_a__1).performClick()
        assertEquals(DataSource.toDataSource(key(app.assets.openFd("drumpad/" + files[0]))), shadowOf(players.last()).dataSource)
        assertTrue(players.last().isPlaying)
        click(pad.mBinding.typeBTextView)
        assertEquals(View.VISIBLE, pad.mBinding.drumPadB.visibility)
        pad.mBinding.drumPadB.findViewById<View>(R.id.imb_drumpad_type_b__1).performClick()
        assertEquals(DataSource.toDataSource(key(app.assets.openFd("drumpad/" + files[12]))), shadowOf(players.last()).dataSource)
    }

    @Test
    fun eachKitIsChosenByItsExtraAndPlaysFromItsFolder() {
        // Each triple holds the intent extra, the title the kit must show, and the asset folder
        // whose snare.mp3 a touch must play.
        val kits = listOf(
            Triple("electric_drum", "Electric Drum", "electric"),
            Triple("electric_basic_drum", "Basic Drum", "electric_basic"),
            Triple("electric_africa_drum", "Africa Drum", "electric_africa"),
            Triple("electric_double_drum", "Double Drum", "electric_double"),
            Triple("electric_concert_drum", "Concert Drum", "electric_concert"),
            Triple("electric_jazz_drum", "Jazz Drum", "electric_jazz"),
        )
        for ((extra, title, folder) in kits) {
            val activity = kit(extra)
            assertEquals(title, activity.binding.nameText.text.toString())
            // The snare view is named snareDrum in ElectricDrumFragment and snareImage in the
            // other five fragments. Any other fragment fails the test and names the extra.
            val snare = when (val f = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)) {
                is ElectricDrumFragment -> f.mBinding.snareDrum
                is BasicDrumFragment -> f.mBinding.snareImage
                is AfricaDrumFragment -> f.mBinding.snareImage
                is DoubleDrumFragment -> f.mBinding.snareImage
                is ConcertDrumFragment -> f.mBinding.snareImage
                is JazzDrumFragment -> f.mBinding.snareImage
                else -> throw AssertionError("$extra opened $f")
            }
            touch(snare)
            assertTrue(extra, played("$folder/snare.mp3"))
        }
    }

    @Test
    fun leavingAKitReleasesItsSoundsAndItsSongPlayer() {
        for (extra in listOf("electric_drum", "electric_basic_drum", "electric_africa_drum", "electric_double_drum", "electric_concert_drum", "electric_jazz_drum")) {
            // pools is cleared per kit so each check covers only that kit's loads.
            pools.clear()
            val intent = Intent(app, ElectricDrumActivity::class.java).putExtra("extra_electric_drum", extra)
            val controller = Robolectric.buildActivity(ElectricDrumActivity::class.java, intent).setup()
            idle(300)
            controller.destroy()
            // Requiring pools to be non-empty stops the check from passing when nothing was
            // loaded.
            assertTrue(extra, pools.isNotEmpty() && released.containsAll(pools))
            // The last player created must be in END state after destroy.
            assertEquals(extra, ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
        }
    }

    @Test
    fun unknownKitFallsBackToTheElectricKitKeepingTheTitle() {
        // An unknown extra still opens ElectricDrumFragment, but the title reads "Drum".
        val activity = kit("electric_rock_drum")
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) is ElectricDrumFragment)
        assertEquals("Drum", activity.binding.nameText.text.toString())
    }

    @Test
    fun ludwigPadPlaysItsSoundAndBackFinishes() {
        val activity = Robolectric.buildActivity(LudwigDrumActivity::class.java).setup().get()
        touch(activity.binding.crash2View)
        assertTrue(played("ludwig/crash2.mp3"))
        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun chosenSongLoopsWithPlayAndPause() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = kit("electric_drum")
        click(activity.binding.addSongButton)
        val picker = activity.supportFragmentManager.findFragmentById(activity.binding.chooseMusicContainer.id) as ChooseMusicFragment
        // The picker's onSelect is called directly with a track at "/music/song.mp3". The player
        // is then found by that data source.
        picker.onSelect(MusicModel(MusicTrack(1, "/music/song.mp3", "Song", 60_000, "", "", Uri.EMPTY)))
        idle()
        val player = players.last { shadowOf(it).dataSource == DataSource.toDataSource("/music/song.mp3") }
        assertTrue(activity.binding.playButton.isEnabled)
        // The first click starts the player looping and the label turns to pause. The second click
        // pauses it and the label goes back to play.
        click(activity.binding.playButton)
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertEquals(app.getString(R.string.pause), activity.binding.playText.text.toString())
        click(activity.binding.playButton)
        assertFalse(player.isPlaying)
        assertEquals(app.getString(R.string.play), activity.binding.playText.text.toString())
    }

    @Test
    fun backClosesThePickerFirstThenTheKit() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = kit("electric_jazz_drum")
        click(activity.binding.addSongButton)
        // The first back press removes the picker and leaves the activity open. Only the back
        // button finishes it.
        activity.onBackPressed()
        idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(activity.binding.chooseMusicContainer.id))
        assertFalse(activity.isFinishing)
        click(activity.binding.backButton)
        assertTrue(activity.isFinishing)
    }

    /** Refuses the record permission the screen asks for: its message, no recording, the app's settings open. */
    private fun refuse(activity: Activity): ShadowActivity.IntentForResult {
        // Answers the last permission request with DENIED, then checks the message toast, that no
        // service started and that Record/ is empty. It returns the settings screen started for
        // result so the caller can answer it.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedService)
        assertEquals(0, File(StorageUtils.getRootPath(app), "Record").list()!!.size)
        return shadowOf(activity).nextStartedActivityForResult.also { assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.intent.action) }
    }

    /** The service gets the stop the button sent: one `<prefix>_<millis>.mp3` under Record/, which the collection lists. */
    private fun assertSavedAndCollected(prefix: String) {
        val file = host.savedRecording(prefix)
        val activity = main()
        activity.showFragment(CollectionFragment(), false)
        idle()
        // The collection must list exactly the saved file's name and nothing else.
        val listed = ((top(activity) as CollectionFragment).mBinding.recyclerView.adapter as CollectionAdapter).items
        assertEquals(listOf(file.name), listed.map { it.audio.title })
    }

    @Test
    fun drumPadRecordsThroughMainActivitysCaptureOnceAllowedInSettings() {
        val activity = main()
        activity.showFragment(DrumPadFragment(), false)
        idle(1000)
        val pad = top(activity) as DrumPadFragment
        click(pad.mBinding.recordButton)
        // After the refusal, the permission is granted and the settings screen answers
        // RESULT_CANCELED. The screen then starts the capture consent, which gets RESULT_OK with
        // the host's consent data.
        val settings = refuse(activity)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        val capture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, host.consent())
        idle()
        assertTrue(pad.mBinding.recordButton.isRecording)
        // serve delivers the start intent. The second click sends the stop, which savedRecording
        // delivers and checks.
        host.serve()
        click(pad.mBinding.recordButton)
        assertSavedAndCollected("DrumPad")
    }

    @Test
    fun kitRecordsOnceAllowedAndAfterCaptureConsentNotWithoutIt() {
        val activity = kit("electric_drum")
        click(activity.binding.recordButton)
        refuse(activity)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(activity.binding.recordButton)
        // A canceled consent leaves the button not recording. Only the second consent, with
        // RESULT_OK, starts the recording.
        var capture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(activity.binding.recordButton.isRecording)
        click(activity.binding.recordButton)
        capture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, host.consent())
        idle()
        assertTrue(activity.binding.recordButton.isRecording)
        host.serve()
        click(activity.binding.recordButton)
        assertSavedAndCollected("DrumElectric")
    }

    companion object {
        /**
         * A LinkedHashSet keeps pools in load order with no duplicates when one pool loads several
         * assets.
         */
        val pools = LinkedHashSet<AssetSoundPool>()
        val released = HashSet<AssetSoundPool>()
        /**
         * A descriptor's start offset identifies the asset inside the apk, so offset 4096 gives
         * "asset@4096".
         */
        fun key(afd: AssetFileDescriptor) = "asset@" + afd.startOffset
    }
}
