/*
 * Tests the music picker's online tab end to end against a LocalServer started on a free port. The
 * server serves a JSON music list and two audio files, and both the server.baseUrl system property
 * and ServerConfig point at it. openPicker builds a MixerActivity, taps the left add-music button
 * and waits for the ChooseMusicFragment list. Every assertion therefore runs through the real
 * fetch, cache, download and preview code. waitFor alternates looper idling with short real sleeps
 * because the HTTP work happens off the main thread. Connectivity is switched through the shadow's
 * active network info, and a stored version preference decides whether the list is fetched again.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.adapter.DownloadMusicAdapter
import app.dialog.PauseDownloadDialog
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.ui.activity.MixerActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.ServerConfig
import utils.PreferenceUtils
import utils.StorageUtils
import java.io.File
import java.time.Duration
import testutil.click
import testutil.forgetLastTap
import testutil.idleFor

/** The picker's online tab, opened from the mixer's add-music button, against the local server. */
@RunWith(RobolectricTestRunner::class)
class OnlineMusicTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The download test compares the saved file's length to these 120,000 bytes; the size also
     * lets a slowed download be seen part way through.
     */
    private val audio = ByteArray(120_000) { it.toByte() }
    private lateinit var server: LocalServer
    /**
     * The value from before any test, put back in tearDown.
     */
    private val thisMachine = System.getProperty("server.baseUrl")

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        forgetLastTap()
        // Every data source reports 60 s with no preparation delay, so the preview player can
        // prepare any downloaded file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        // Port 0 lets the system choose a free port, so baseUrl is read only after start.
        server = LocalServer(0).start()
        serveList("Track A", "Track B")
        server.putFile("a.mp3", audio)
        server.putFile("b.mp3", audio)
        System.setProperty("server.baseUrl", server.baseUrl())
        ServerConfig.init(server.baseUrl(), false)
    }

    @After
    fun tearDown() {
        server.stop()
        System.setProperty("server.baseUrl", thisMachine)
    }

    @Test
    fun listIsFetchedShownAndCached() {
        // The served order is kept, a duration of 90 s shows as 01:30, the list is written to
        // audio.json and the stored version becomes 1.
        val picker = openPicker()
        assertEquals(listOf("Track A", "Track B"), titles(picker))
        assertEquals("01:30", row(picker, 0).findViewById<TextView>(R.id.txv_item_music__info).text.toString())
        assertTrue(StorageUtils.readFile(app, "audio.json")!!.contains("Track B"))
        assertEquals(1L, PreferenceUtils.getLong("firebase_data_version_music", 0))
    }

    @Test
    fun offlineShowsTheCacheOrNoInternet() {
        // Offline with no cache, the picker shows the no-internet text and no rows, so it is
        // opened without waiting for a list.
        setOnline(false)
        assertEquals(app.getString(R.string.error_no_internet_connection), openPicker(false).mBinding.noMusicText.text.toString())
        setOnline(true)
        openPicker()
        // After one online fetch has filled the cache, going offline still shows the cached
        // titles.
        setOnline(false)
        assertEquals(listOf("Track A", "Track B"), titles(openPicker()))
    }

    @Test
    fun refetchOnlyWhenTheConfiguredVersionGrew() {
        openPicker()
        // The server now serves only Track C, but the stored version still matches, so the old
        // list stays; resetting the stored version to 0 makes the next open fetch again.
        serveList("Track C")
        assertEquals(listOf("Track A", "Track B"), titles(openPicker()))
        PreferenceUtils.putLong("firebase_data_version_music", 0)
        assertEquals(listOf("Track C"), titles(openPicker()))
    }

    @Test
    fun serverErrorFallsBackToTheCache() {
        openPicker()
        // The stored version is reset so that a fetch is tried, and the server's body is broken;
        // the picker must still show the cached list.
        PreferenceUtils.putLong("firebase_data_version_music", 0)
        server.brokenBody = true
        assertEquals(listOf("Track A", "Track B"), titles(openPicker()))
    }

    @Test
    fun downloadLandsInAudioAndMarksTheRow() {
        val picker = openPicker()
        // A tap on an undownloaded row downloads its file into Audio and records that path on the
        // row's model.
        click(row(picker, 0))
        waitFor { model(picker, 0).isDownloaded }
        val file = File(StorageUtils.getRootPath(app), "Audio/a.mp3")
        assertEquals(audio.size.toLong(), file.length())
        assertEquals(file.absolutePath, model(picker, 0).audio.path)
        assertEquals(View.VISIBLE, row(picker, 0).findViewById<View>(R.id.imb_item_music__play).visibility)
        idleFor(600)
        // The preview player is a Kotlin lazy property, read through its delegate field by
        // reflection; reading value creates the player if it does not yet exist.
        val preview = picker.javaClass.getDeclaredField("player\$delegate").apply { isAccessible = true }.get(picker) as Lazy<*>
        assertTrue((preview.value as MediaPlayer).isPlaying)

        val mixer = picker.requireActivity() as MixerActivity
        // A tap on a downloaded row loads it into the left deck, whose name text then shows the
        // title.
        click(row(picker, 0))
        assertEquals("Track A", mixer.binding.songNameLeftText.text.toString())
    }

    @Test
    fun failedDownloadIsShownAndTheRowStaysUndownloaded() {
        // With downloads cut, the picker must show the error toast, clear both row flags and leave
        // no file behind.
        server.cutDownloads = true
        val picker = openPicker()
        click(row(picker, 0))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_when_downloading_please_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(model(picker, 0).isDownloaded || model(picker, 0).isDownloading)
        assertFalse(File(StorageUtils.getRootPath(app), "Audio/a.mp3").exists())
    }

    @Test
    fun pauseDialogResumesTheRunningDownloadOrSwitchesToTheNewOne() {
        // A 40 ms delay per chunk keeps row 0's download running while row 1 is tapped.
        server.chunkDelayMs = 40
        val picker = openPicker()
        click(row(picker, 0))
        waitFor { row(picker, 0).findViewById<ProgressBar>(R.id.prb_item_music__downloadProgress).progress in 1..99 }
        click(row(picker, 1))
        val ask = ShadowDialog.getLatestDialog() as PauseDownloadDialog
        assertEquals(app.getString(R.string.stop_this_download), ask.findViewById<TextView>(R.id.txv_dialog_pause_download_music__question).text.toString())
        // Cancelling the pause dialog keeps row 0 downloading and does not start row 1.
        click(ask.binding.cancelButton)
        assertTrue(model(picker, 0).isDownloading)
        assertFalse(model(picker, 1).isDownloading)

        click(row(picker, 1))
        // Confirming stops row 0 and starts row 1; the delay is then dropped so row 1 can finish,
        // and row 0 must leave no file.
        click((ShadowDialog.getLatestDialog() as PauseDownloadDialog).binding.okButton)
        assertFalse(model(picker, 0).isDownloading)
        assertTrue(model(picker, 1).isDownloading)
        server.chunkDelayMs = 0
        waitFor { model(picker, 1).isDownloaded }
        assertFalse(model(picker, 0).isDownloaded)
        assertFalse(File(StorageUtils.getRootPath(app), "Audio/a.mp3").exists())
    }

    /**
     * Track B maps to b.mp3 and every other name to a.mp3; each url keeps the {base} placeholder
     * rather than a fixed host.
     */
    private fun serveList(vararg names: String) = server.putData("dj-mixer-get-music", names.joinToString(",", """{"list_music":[""", "]}") {
        val file = if (it == "Track B") "b.mp3" else "a.mp3"
        """{"file_name":"$file","name":"$it","url":"{base}files/$file","duration":90,"premium":"false"}"""
    })

    private fun openPicker(expectList: Boolean = true): ChooseMusicFragment {
        val mixer = Robolectric.buildActivity(MixerActivity::class.java).setup().get()
        click(mixer.binding.addMusicLeftButton)
        val picker = mixer.supportFragmentManager.findFragmentById(mixer.binding.frameLayout.id) as ChooseMusicFragment
        // Waits until the adapter is the download adapter and at least one row is laid out; with
        // expectList false it returns after the first round.
        waitFor { !expectList || (picker.mBinding.recyclerView.adapter is DownloadMusicAdapter && picker.mBinding.recyclerView.childCount > 0) }
        return picker
    }

    private val connectivity by lazy { app.getSystemService(ConnectivityManager::class.java) }
    /**
     * Captured lazily on first use, while still online, so setOnline(true) can later put the same
     * network info back after it was set to null.
     */
    private val onlineInfo by lazy { connectivity.activeNetworkInfo }

    private fun setOnline(online: Boolean) {
        val info = onlineInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (online) info else null)
    }

    private fun adapter(picker: ChooseMusicFragment) = picker.mBinding.recyclerView.adapter as DownloadMusicAdapter
    private fun model(picker: ChooseMusicFragment, i: Int) = adapter(picker).musics[i]
    private fun titles(picker: ChooseMusicFragment) = adapter(picker).musics.map { it.audio.title }
    /**
     * getChildAt counts laid-out children, which match adapter positions only while the list is
     * not scrolled.
     */
    private fun row(picker: ChooseMusicFragment, i: Int): View = picker.mBinding.recyclerView.getChildAt(i)



    private fun waitFor(condition: () -> Boolean) {
        // Up to 300 rounds of 250 ms looper time plus a 10 ms real sleep give background threads
        // about 3 s of real time before the final check fails with "timed out".
        repeat(300) {
            idleFor(250)
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
