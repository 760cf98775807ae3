/*
 * Robolectric tests that open MixerActivity through MainActivity's dj-mixer card and then exercise
 * each deck control. Results are read from MediaPlayer shadows, audio-effect objects, views and
 * private fields reached by reflection. The Config registers the listed shadows, and setUp grants
 * audio-read permission, empties FakeMediaStore, sets animator durations to zero, gives every
 * media source a 60 000 ms length and records the shadow of each player created into created. The
 * RecordingHost rule supplies capture consent and saved files to the record tests. Work that
 * finishes on other threads is awaited with waitFor, which mixes virtual-clock idling with real
 * sleeps.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CollectionAdapter
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.service.RecordingHost
import com.melbeto.musicmixer.djmixer.ui.fragment.ChooseMusicFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.CollectionFragment
import com.melbeto.musicmixer.djmixer.ui.fragment.HomeFragment
import com.melbeto.musicmixer.djmixer.ui.view.InnerCircleBar
import com.melbeto.musicmixer.djmixer.ui.view.LoopView
import com.melbeto.musicmixer.djmixer.ui.view.OuterCircleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import utils.StorageUtils
import java.io.File
import java.time.Duration
import testutil.click
import testutil.drag
import testutil.forgetLastTap
import testutil.idleFor

/** Each job of the mixer, opened from the home screen's dj-mixer card. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TempoPlayerShadow::class, StoredParamsEffectShadow::class, StoredParamsEqualizerShadow::class,
    StoredParamsEnhancerShadow::class, StoredParamsBassBoostShadow::class])
class MixerActivityTest {
    /**
     * Every access locks the list itself, because the create listener and the test thread both
     * touch it.
     */
    private val created = ArrayList<ShadowMediaPlayer>()
    @get:Rule
    val host = RecordingHost()

    @Before
    fun setUp() {
        // With this permission held, the dj-mixer card starts MixerActivity straight away, as
        // mixerController asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Rows are cleared so only the test that adds a track sees one.
        FakeMediaStore.rows.clear()
        // The rainbow's level animators would each move the clock past the next 50 ms tick.
        ValueAnimator.setDurationScale(0f)
        // Cleared before each test, like the other setUp state.
        forgetLastTap()
        // Every file and raw sound the players open is a one-minute track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        // Each player's shadow is recorded so the sample-pad tests can find their players by
        // source resource id.
        ShadowMediaPlayer.setCreateListener { _, shadow -> synchronized(created) { created.add(shadow) } }
    }

    @Test
    fun deviceTrackIsListedPreviewedAndLoadedPausedIntoLeftDeck() {
        // One device track; the later checks use its title "Song A" and its path.
        FakeMediaStore.rows.add(arrayOf(7L, "/sdcard/Music/song.mp3", "Song A", 61000L, "Artist", 3L))
        // Registers FakeMediaStore under MediaStore.AUTHORITY, so the picker's query for device
        // audio reaches these rows.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val mixer = openMixer()
        click(mixer.binding.addMusicLeftButton)
        val picker = mixer.supportFragmentManager.findFragmentById(mixer.binding.frameLayout.id) as ChooseMusicFragment
        click(picker.mBinding.localButton)
        val list = picker.mBinding.recyclerView
        // The list fills asynchronously, so this waits both for the adapter count and for a row to
        // be laid out.
        waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Song A", row.findViewById<TextView>(R.id.txv_item_music__name).text.toString())

        click(row.findViewById(R.id.imb_item_music__play))
        // The picker's preview player sits behind a lazy delegate, so it is read through
        // lazyField.
        assertTrue(lazyField<MediaPlayer>(picker, "player").isPlaying)

        // Tapping the row loads the track into the left deck and closes the picker, which leaves
        // the container empty.
        click(row.findViewById(R.id.rll_item_music__root))
        assertEquals("Song A", mixer.binding.songNameLeftText.text.toString())
        val left = shadow(player(mixer, "leftPlayer"))
        assertEquals(DataSource.toDataSource("/sdcard/Music/song.mp3"), left.dataSource)
        // PREPARED and not STARTED: the track is loaded paused.
        assertEquals(ShadowMediaPlayer.State.PREPARED, left.state)
        // The seek bar's max comes from the player's duration, 60 000 ms from the media info
        // provider, not the 61 000 stored in the row.
        assertEquals(60000, mixer.binding.progressLeftSeekBar.max)
        assertNull(mixer.supportFragmentManager.findFragmentById(mixer.binding.frameLayout.id))
    }

    @Test
    fun playThenPause() {
        val mixer = openMixer()
        val left = player(mixer, "leftPlayer")
        // The same button toggles play and pause, and its label switches between the two strings.
        click(mixer.binding.playLeftButton)
        assertTrue(left.isPlaying)
        assertEquals(mixer.getString(R.string.pause), mixer.binding.playLeftText.text.toString())
        click(mixer.binding.playLeftButton)
        assertFalse(left.isPlaying)
        assertEquals(mixer.getString(R.string.play), mixer.binding.playLeftText.text.toString())
    }

    @Test
    fun progressBarSeeksTheDeck() {
        val mixer = openMixer()
        // Calls the listener directly with fromUser true. idleFor(0) then runs any posted seek, so
        // the position reads 5000.
        mixer.onProgressChanged(mixer.binding.progressRightSeekBar, 5000, true)
        idleFor(0)
        assertEquals(5000, player(mixer, "rightPlayer").currentPosition)
    }

    @Test
    fun decksOpenWithTheirDefaultTracks() {
        val mixer = openMixer()
        // Each deck's default track must be a real, non-empty file in the Audio folder under the
        // storage root.
        val audio = File(StorageUtils.getRootPath(mixer), "Audio")
        for ((deck, name) in listOf("leftPlayer" to "sound1.mp3", "rightPlayer" to "sound2.mp3")) {
            val player = shadow(player(mixer, deck))
            assertEquals(DataSource.toDataSource(File(audio, name).absolutePath), player.dataSource)
            assertEquals(ShadowMediaPlayer.State.PREPARED, player.state)
            assertTrue(File(audio, name).length() > 0)
        }
        assertEquals("Default Track Left", mixer.binding.songNameLeftText.text.toString())
        assertEquals("Default Track Right", mixer.binding.songNameRightText.text.toString())
    }

    /** The faders stand upright, highest at the top: volume dragged to the bottom, tempo to the top. */
    @Test
    fun volumeAndTempoFadersDragToThePlayer() {
        val mixer = openMixer()
        val left = player(mixer, "leftPlayer")
        // A value of 1 is the bottom of the wrapper, which on this upright fader means volume 0.
        dragFader(mixer.binding.volumeLeftSeekBar, 1f)
        assertEquals(0f, shadow(left).leftVolume, 0.001f)

        // A paused deck keeps still while its tempo moves, and plays at that tempo.
        dragFader(mixer.binding.tempoLeftSeekBar, 0f)
        assertFalse(left.isPlaying)
        // The 2.0 speed set while paused takes effect once play starts.
        click(mixer.binding.playLeftButton)
        assertEquals(2.0f, left.playbackParams.speed, 0.001f)
    }

    /** progressToSpeed: 0..100 maps linearly onto 0.5x..2.0x, pitch with it. */
    @Test
    fun speedFollowsTheSliderLinearly() {
        val mixer = openMixer()
        val left = player(mixer, "leftPlayer")
        click(mixer.binding.playLeftButton)
        // Linear map: 0 gives 0.5, and 50 gives 0.5 + 0.5 × 1.5 = 1.25, which applies to pitch as
        // well.
        mixer.onProgressChanged(mixer.binding.tempoLeftSeekBar, 0, true)
        assertEquals(0.5f, left.playbackParams.speed, 0.001f)
        mixer.onProgressChanged(mixer.binding.tempoLeftSeekBar, 50, true)
        assertEquals(1.25f, left.playbackParams.pitch, 0.001f)
    }

    @Test
    fun crossfaderMovesTheGainToOneDeck() {
        val mixer = openMixer()
        // At the centre each deck's boost is 2000. Moved fully to 100, left drops to 0 and right
        // rises to 4000, so the total stays 4000.
        assertEquals(2000, field<LoudnessEnhancer>(mixer, "leftBoost").targetGain.toInt())
        // Setting progress only moves the bar, so the listener is also called by hand with
        // fromUser true.
        mixer.binding.centerSeekBar.progress = 100
        mixer.onProgressChanged(mixer.binding.centerSeekBar, 100, true)
        assertEquals(0, field<LoudnessEnhancer>(mixer, "leftBoost").targetGain.toInt())
        assertEquals(4000, field<LoudnessEnhancer>(mixer, "rightBoost").targetGain.toInt())
    }

    @Test
    fun bandDraggedToTheTopReachesTheEqualizer() {
        val mixer = openMixer()
        click(mixer.binding.equalizerLeftButton)
        assertEquals(View.VISIBLE, mixer.binding.equalizerLeft.visibility)
        // The 1K slider dragged to the top must set band 0 of the left equalizer to a level of
        // 1500.
        dragFader(mixer.binding.equalizerLeft.findViewById(R.id.skb_equalizer_1K), 0f)
        assertEquals(1500, field<Equalizer>(mixer.binding.equalizerLeft, "equalizer").getBandLevel(0).toInt())
    }

    /** The knob builds its art at its own size, and its lit ring follows a turn to the top (half strength). */
    @Test
    fun bassKnobTurnShowsOnItsRing() {
        val mixer = openMixer()
        click(mixer.binding.bassLeftButton)
        val knob = mixer.binding.boostLeft
        // r is an eighth of the width. The drag starts r left of the centre and ends r above it, a
        // quarter turn up to the top.
        val (cx, cy, r) = Triple(knob.width / 2f, knob.height / 2f, knob.width / 8f)
        drag(knob, cx - r, cy, cx, cy - r)
        val outer = knob.findViewById<OuterCircleBar>(R.id.ocb_fg_boost)
        // Both ring bitmaps must match the knob's own width and height.
        assertEquals(listOf(knob.width, knob.height), listOf(outer.bmp!!.width, outer.bmp!!.height))
        assertEquals(listOf(knob.width, knob.height), knob.findViewById<InnerCircleBar>(R.id.in_boost).bmp!!.let { listOf(it.width, it.height) })
        // Turned to the top, the lit ring stands at 180° and the strength near 500. BassBoost
        // strengths run from 0 to 1000, so that is half.
        assertEquals(180f, outer.degree, 0.5f)
        assertEquals(500.0, field<BassBoost>(knob, "bassBoost").roundedStrength.toDouble(), 10.0)
    }

    @Test
    fun cueIsStoredAndJumpedTo() {
        val mixer = openMixer()
        val left = player(mixer, "leftPlayer")
        click(mixer.binding.cuesLeftButton)
        // Seeking the player directly sets the position the empty slot will store: 3000 ms, shown
        // as 00:03.
        left.seekTo(3000)
        val slot = cueSlot(mixer, 0)
        click(slot)
        assertEquals("00:03", cueSlot(mixer, 0).findViewById<TextView>(R.id.txv_cues_item__time).text.toString())
        left.seekTo(9000)
        // A tap on a filled slot jumps back to it: from 9000 to the stored 3000.
        click(cueSlot(mixer, 0))
        assertEquals(3000, left.currentPosition)
    }

    @Test
    fun loopSendsPlaybackBackToItsStart() {
        val mixer = openMixer()
        val left = player(mixer, "leftPlayer")
        click(mixer.binding.playLeftButton)
        click(mixer.binding.loopLeftButton)
        // Idles so the deck plays on before the start point is read.
        idleFor(600)
        val start = left.currentPosition
        mixer.binding.loopLeft.findViewById<View>(R.id.btn_fragment_loop__1).performClick()
        // 1100 ms is longer than the 1000 ms one-beat loop. Without the loop the position would
        // pass start + 1000, so a value in [start, start + 1000) shows it jumped back.
        idleFor(1100)
        assertTrue(left.isPlaying)
        assertTrue(left.currentPosition in start until start + 1000)
    }

    /** Loop lengths are fixed per step, and next stops at 128 beats (128 s). */
    @Test
    fun loopLengthsAndTheLastStep() {
        val mixer = openMixer()
        val loop = mixer.binding.loopLeft
        // A beat is 1000 ms, so LOOP_1_4 gives 250 and LOOP_128 gives 128 000.
        assertEquals(listOf(250, 500, 1000, 2000, 4000, 8000, 128000), listOf(
            LoopView.LoopMode.LOOP_1_4, LoopView.LoopMode.LOOP_1_2, LoopView.LoopMode.LOOP_1, LoopView.LoopMode.LOOP_2,
            LoopView.LoopMode.LOOP_4, LoopView.LoopMode.LOOP_8, LoopView.LoopMode.LOOP_128).map { loop.getLoopDurationMs(it) })
        click(mixer.binding.loopLeftButton)
        // Twelve taps press past the last step, and the duration must stay at 128 000.
        repeat(12) { click(loop.findViewById(R.id.imb_fragment_loop_next)) }
        assertEquals(128000, intField(loop, "loopDuration"))
    }

    @Test
    fun samplePadPlaysItsSound() {
        val mixer = openMixer()
        click(mixer.binding.soundLeftButton)
        // The sample players load after the sound panel opens, so this waits until the airhorn
        // player has been created.
        waitFor { synchronized(created) { created.any { it.sourceResId == R.raw.airhorn } } }
        val pads = mixer.binding.sampleLeft.findViewById<RecyclerView>(R.id.rcv_sample__list)
        waitFor { pads.childCount == 6 }
        click(pads.getChildAt(0))
        // The pad's click must have started the airhorn player's shadow.
        assertTrue(synchronized(created) { created.first { it.sourceResId == R.raw.airhorn } }.isReallyPlaying)
    }

    @Test
    fun resetRewindsPausesAndClearsTheDeck() {
        val mixer = openMixer()
        val left = player(mixer, "leftPlayer")
        click(mixer.binding.playLeftButton)
        click(mixer.binding.cuesLeftButton)
        left.seekTo(4000)
        click(cueSlot(mixer, 0))
        // Setting the knob to 50 of its range gives strength 500, and reset must bring it back to
        // 0.
        mixer.binding.boostLeft.setValueProgress(50)
        assertEquals(500, field<BassBoost>(mixer.binding.boostLeft, "bassBoost").roundedStrength.toInt())

        click(mixer.binding.resetLeftButton)
        assertFalse(left.isPlaying)
        assertEquals(0, left.currentPosition)
        assertEquals(0, field<BassBoost>(mixer.binding.boostLeft, "bassBoost").roundedStrength.toInt())
        // Reset also empties the stored cue, which hides its time.
        assertEquals(View.INVISIBLE, cueSlot(mixer, 0).findViewById<View>(R.id.txv_cues_item__time).visibility)
    }

    /** Cue slots: after a refresh the header is back on Clear, and its next tap opens clear mode. */
    @Test
    fun cueHeaderFollowsRefresh() {
        val mixer = openMixer()
        click(mixer.binding.cuesLeftButton)
        val header = mixer.binding.cuesLeft.findViewById<View>(R.id.btn_cues__clear)
        // The first header tap changes its mode. refresh() must put the label back to Clear, so
        // the next tap enters clear mode and shows the row's clear button.
        click(header)
        mixer.binding.cuesLeft.refresh()
        idleFor(0)
        assertEquals(mixer.getString(R.string.clear), mixer.binding.cuesLeft.findViewById<TextView>(R.id.txv_cues__clearText).text.toString())
        player(mixer, "leftPlayer").seekTo(2000)
        click(cueSlot(mixer, 0))
        click(header)
        assertEquals(View.VISIBLE, cueRow(mixer, 0).findViewById<View>(R.id.imb_cues_item__clear).visibility)
    }

    @Test
    fun exitDialogOkClosesTheMixer() {
        val mixer = openMixer()
        // In the mixer, back shows an exit dialog and does not finish at once.
        mixer.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.btn_dialog_exit_mixer__ok))
        assertTrue(mixer.isFinishing)
    }

    /** Destroyed without the exit dialog (rotation, the system), the mixer releases both decks and the sample pads' players, and a running loop stops polling. */
    @Test
    fun destroyWithoutExitReleasesThePlayersAndEndsTheLoop() {
        // The controller is kept so the test can later take the activity through pause, stop and
        // destroy.
        val controller = mixerController()
        val mixer = controller.get()
        // The sample pads' players are found by their two raw resources, and the test waits until
        // both exist.
        val samples = { synchronized(created) { created.filter { it.sourceResId == R.raw.airhorn || it.sourceResId == R.raw.say_yeah } } }
        waitFor { samples().size == 2 }
        val left = player(mixer, "leftPlayer")
        click(mixer.binding.playLeftButton)
        click(mixer.binding.loopLeftButton)
        val loop = mixer.binding.loopLeft
        click(loop.findViewById(R.id.btn_fragment_loop__1))
        // While the loop runs, its runnable is queued on the loop's handler.
        assertTrue(field<Handler>(loop, "handler").hasCallbacks(field(loop, "loopRunnable")))
        // Ends the lifecycle without the exit dialog, as a system kill or rotation would.
        controller.pause().stop().destroy()
        idleFor(200)
        // END is the shadow's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadow(left).state)
        assertTrue(samples().all { it.state == ShadowMediaPlayer.State.END })
        assertFalse(field<Handler>(loop, "handler").hasCallbacks(field(loop, "loopRunnable")))
    }

    /** No ad fills here: the ad space under the decks stays hidden. */
    @Test
    fun adSpaceStaysHiddenWhenTheNativeAdFails() {
        assertEquals(View.INVISIBLE, openMixer().binding.nativeAdContainer.visibility)
    }

    /** Record without the microphone permission asks for it and records nothing. */
    @Test
    fun recordWithoutAudioPermissionAsksForIt() {
        val mixer = openMixer()
        click(mixer.binding.recordButton)
        // Only RECORD_AUDIO is requested. No capture-consent intent is sent yet.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(mixer).lastRequestedPermission.requestedPermissions.toList())
        // The permission dialog is asked for, not capture consent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(mixer).nextStartedActivityForResult.intent.action)
    }

    /** Record with the permission held asks for capture consent; once given, the service records until tapped again, and the collection lists the file. */
    @Test
    fun recordWithAudioPermissionCapturesSavesAndIsCollected() {
        // With the microphone permission held, a tap on record goes straight to capture consent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mixer = openMixer()
        click(mixer.binding.recordButton)
        val asked = shadowOf(mixer).nextStartedActivityForResult.intent
        // The started intent must target the same component as the system's screen-capture consent
        // intent.
        assertEquals(mixer.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent().component, asked.component)
        // Delivers the consent result by hand, with the host's consent data as the extras.
        shadowOf(mixer).receiveResult(asked, Activity.RESULT_OK, host.consent())
        idleFor(0)
        assertTrue(mixer.binding.recordButton.isRecording)
        host.serve()
        click(mixer.binding.recordButton)
        // The saved recording must be the only item in the collection, listed under the file's
        // name.
        val file = host.savedRecording("DjMixer")
        click(mixer.binding.collectionButton)
        val collection = mixer.supportFragmentManager.findFragmentById(mixer.binding.frameLayout.id) as CollectionFragment
        assertEquals(listOf(file.name), (collection.mBinding.recyclerView.adapter as CollectionAdapter).items.map { it.audio.title })
    }

    /** Home card → MainActivity.checkStoragePermission → HomeFragment.openMixer → MixerActivity. */
    private fun openMixer(): MixerActivity = mixerController().get()

    /**
     * Builds a fresh MainActivity for each call, clicks its card and builds MixerActivity from the
     * intent it started. The assert fails fast if the card did anything other than start the
     * mixer.
     */
    private fun mixerController(): ActivityController<MixerActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(0)
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment
        click(home.mBinding.djMixerCard)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MixerActivity::class.java.name, intent.component!!.className)
        // idleFor(0) runs the tasks the mixer posted during setup before the test touches it.
        return Robolectric.buildActivity(MixerActivity::class.java, intent).setup().also { idleFor(0) }
    }

    /** A finger on [bar]'s wrapper from its middle to [to] of its height (0 top, 1 bottom). */
    private fun dragFader(bar: View, to: Float) {
        // The touch goes to the bar's parent, because the upright fader is dragged through its
        // wrapper.
        val wrapper = bar.parent as View
        drag(wrapper, wrapper.width / 2f, wrapper.height / 2f, wrapper.width / 2f, wrapper.height * to)
    }

    /**
     * getChildAt only reaches rows that are laid out, so i must be a visible row.
     */
    private fun cueRow(mixer: MixerActivity, i: Int): View =
        mixer.binding.cuesLeft.findViewById<RecyclerView>(R.id.rcv_cues__list).getChildAt(i)

    private fun cueSlot(mixer: MixerActivity, i: Int): View = cueRow(mixer, i).findViewById(R.id.rll_cues_item__textContainer)



    /**
     * Up to 200 rounds of 20 ms virtual time plus a 10 ms real sleep, about 2 s of wall time.
     * Unlike await in the home tests, a miss fails the test with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idleFor(20)
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun shadow(p: MediaPlayer): ShadowMediaPlayer = Shadow.extract(p)

    private fun player(mixer: MixerActivity, name: String): MediaPlayer = lazyField(mixer, name)

    /**
     * Kotlin keeps a by-lazy property's Lazy in a field named after the property plus $delegate,
     * so "leftPlayer" becomes "leftPlayer$delegate". Reading value creates the object if it does
     * not exist yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> lazyField(owner: Any, name: String): T = (field<Lazy<T>>(owner, "$name\$delegate")).value

    /**
     * getDeclaredField searches only the exact class, not its superclasses. The unchecked cast
     * means a wrong type shows up as a ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /**
     * The reflected Integer is unboxed to Int by the declared return type.
     */
    private fun intField(owner: Any, name: String): Int = field(owner, name)
}
