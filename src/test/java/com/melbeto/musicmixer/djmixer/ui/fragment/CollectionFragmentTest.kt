/*
 * Drives CollectionFragment under Robolectric against real files in the Record folder of the app's
 * storage root. Shadow entries give each file its duration for both the metadata retriever and the
 * media player. Each test writes recordings with chosen modified times and hosts the fragment in a
 * bare FragmentActivity. It then reaches rows through the RecyclerView, menu items through the
 * latest popup's shadow, and confirmations through the latest dialog. The main looper is idled
 * before each tap so ClickGuard's 500 ms window has passed. forgetLastTap runs around every test
 * because the guard's last tap sits in a static field while the looper clock starts over.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import android.app.Application
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CollectionAdapter
import app.databinding.AbstractItemCollectionBinding
import app.dialog.ConfirmDeleteDialog
import com.melbeto.musicmixer.djmixer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import toast.ToastUtils
import utils.StorageUtils
import java.io.File
import java.time.Duration
import testutil.forgetLastTap

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionFragmentTest {
    /**
     * A getter, so each access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var record: File

    @Before
    fun setUp() {
        // ToastUtils gets this test's application before the fragment can show a toast, such as
        // the one the delete test reads back.
        ToastUtils.init(app)
        forgetLastTap()
        // getRootPath leaves Record in place as a directory (SharedHelpersTest checks this), so
        // recording() can write into it directly.
        record = File(StorageUtils.getRootPath(app), "Record")
    }

    @After
    fun tearDown() = forgetLastTap()

    /** A recording of [seconds] s, modified at [modified]. */
    private fun recording(name: String, modified: Long, seconds: Int): File {
        // One byte of content is enough, since the duration comes from the shadows keyed by this
        // path; the modified time is what orders the list.
        val f = File(record, name).apply { writeText("x"); setLastModified(modified) }
        val source = DataSource.toDataSource(f.absolutePath)
        // The retriever answers the duration key in milliseconds as a string, e.g. 75 s gives
        // "75000", which the row shows as 01:15.
        ShadowMediaMetadataRetriever.addMetadata(
            source, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}"
        )
        // The player shadow needs media info for this source to prepare it; 10 is the preparation
        // delay in milliseconds.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(seconds * 1000, 10))
        return f
    }

    private fun open(): CollectionFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CollectionFragment()
        // commitNow attaches the fragment at once; the idle that follows lets the loading work it
        // posts run before any row is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(300)
        return fragment
    }

    /** Lets the 500 ms click guard pass and posted work run. */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun list(f: CollectionFragment) = f.mBinding.recyclerView

    private fun row(f: CollectionFragment, i: Int): AbstractItemCollectionBinding {
        val rv = list(f)
        // Without a measure and layout pass the RecyclerView binds no view holders, so the lookup
        // would return null and the cast would fail; 2000 px is tall enough for the rows these
        // tests use.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return (rv.findViewHolderForAdapterPosition(i) as CollectionAdapter.CollectionViewHolder).binding
    }

    /**
     * getPlayer is not visible to the test, so it is called by reflection.
     */
    private fun player(f: CollectionFragment) =
        CollectionFragment::class.java.getDeclaredMethod("getPlayer")
            .apply { isAccessible = true }.invoke(f) as MediaPlayer

    private fun tapPlay(f: CollectionFragment, i: Int) {
        // Idling first lets ClickGuard accept the tap; idling after runs the playback work it
        // posts.
        idle(); row(f, i).playButton.performClick(); idle()
    }

    private fun menu(f: CollectionFragment, i: Int, item: Int) {
        idle(); row(f, i).moreButton.performClick()
        // The menu is never shown; its click listener is called directly with the item found by
        // id, as a user's choice would.
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    private fun adapter(f: CollectionFragment) = list(f).adapter as CollectionAdapter

    @Test
    fun listsRecordingsNewestFirstWithDurations() {
        // Modified times of 1, 2 and 3 million ms make DjMixer_3 newest, DrumElectric_2 next and
        // DrumPad_1 oldest, which is the order the list must show.
        recording("DrumPad_1.mp3", 1_000_000, 5)
        recording("DjMixer_3.mp3", 3_000_000, 75)
        recording("DrumElectric_2.mp3", 2_000_000, 30)
        // A file that is not a recording must be left out of the list.
        File(record, "notes.txt").writeText("not a recording")
        val f = open()
        assertEquals(View.VISIBLE, list(f).visibility)
        assertEquals(
            listOf("DjMixer_3.mp3", "DrumElectric_2.mp3", "DrumPad_1.mp3"),
            adapter(f).items.map { it.audio.title }
        )
        assertEquals("DjMixer_3.mp3", row(f, 0).nameText.text.toString())
        assertEquals("01:15", row(f, 0).durationText.text.toString())
    }

    @Test
    fun emptyFolderShowsEmptyState() {
        val f = open()
        // With nothing in Record, the list is hidden and the empty state is shown instead.
        assertEquals(View.GONE, list(f).visibility)
        assertEquals(View.VISIBLE, f.mBinding.emptyContainer.visibility)
    }

    @Test
    fun tapPlaysThenPausesAndAnotherRowSwitches() {
        val old = recording("a.mp3", 1_000_000, 10)
        val new = recording("b.mp3", 2_000_000, 10)
        val f = open()
        // b.mp3 is newer, so it sits at row 0 and is the player's source after the first tap.
        tapPlay(f, 0)
        val player = player(f)
        assertTrue(player.isPlaying)
        assertEquals(DataSource.toDataSource(new.absolutePath), shadowOf(player).dataSource)
        // A second tap on the playing row pauses it; a tap on another row switches the same player
        // to that file, and only that row's flag is set.
        tapPlay(f, 0)
        assertFalse(player.isPlaying)
        tapPlay(f, 1)
        assertTrue(player.isPlaying)
        assertEquals(DataSource.toDataSource(old.absolutePath), shadowOf(player).dataSource)
        assertEquals(listOf(false, true), adapter(f).items.map { it.isPlaying })
    }

    @Test
    fun shareHandsContentUriToChooser() {
        recording("DjMixer_1.mp3", 1_000_000, 10)
        val f = open()
        // Share must wrap an ACTION_SEND in a chooser, with the file given as a content URI from
        // the app's file provider rather than a file path.
        menu(f, 0, R.id.menu_favorite_more__share)
        val chooser = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.melbeto.musicmixer.djmixer.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("/DjMixer_1.mp3"))
    }

    @Test
    fun deleteAsksThenRemovesFileAndRowOrKeepsBothOnCancel() {
        recording("a.mp3", 1_000_000, 10)
        val newest = recording("b.mp3", 2_000_000, 10)
        val f = open()
        // Row 0 is the newest file, b.mp3; cancelling the confirmation must leave both the file
        // and the two rows.
        menu(f, 0, R.id.menu_favorite_more__delete)
        val ask = ShadowDialog.getLatestDialog() as ConfirmDeleteDialog
        assertEquals(app.getString(R.string.delete_this_recording), ask.findViewById<TextView>(R.id.txv_dialog_confirm_delete__question).text.toString())
        ask.binding.cancelButton.performClick()
        assertTrue(newest.exists())
        assertEquals(2, adapter(f).itemCount)

        menu(f, 0, R.id.menu_favorite_more__delete)
        (ShadowDialog.getLatestDialog() as ConfirmDeleteDialog).binding.okButton.performClick()
        assertFalse(newest.exists())
        assertEquals(listOf("a.mp3"), adapter(f).items.map { it.audio.title })
        assertEquals(app.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingRowAboveThePlayingOneKeepsTapTogglingIt() {
        recording("a.mp3", 1_000_000, 10)
        recording("b.mp3", 2_000_000, 10)
        val f = open()
        // Row 1 is a.mp3; deleting b.mp3 at row 0 moves it up to row 0, so playback must go on and
        // a tap on its new position must pause it, showing the fragment tracks the playing row's
        // shifted position.
        tapPlay(f, 1)
        menu(f, 0, R.id.menu_favorite_more__delete)
        (ShadowDialog.getLatestDialog() as ConfirmDeleteDialog).binding.okButton.performClick()
        assertTrue(player(f).isPlaying)
        tapPlay(f, 0)
        assertFalse(player(f).isPlaying)
    }
}
