/*
 * Tests AudioRecordService from start to stop, with RecordingHost supplying the capture consent,
 * the silent audio source and the encoder. The codec lambda decides what the encoder does with
 * each buffer: one test copies input to output, the other throws. Results are read from the
 * Record/ directory, the latest toast and whether the service stopped itself.
 */
package com.melbeto.musicmixer.djmixer.service

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.melbeto.musicmixer.djmixer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowToast
import java.io.File
import toast.ToastUtils
import utils.StorageUtils

/** The host's part (media projection, capture policy, silent AudioRecord, codec) is [RecordingHost]. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRecordServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val host = RecordingHost()

    @Test
    fun recordsPlaybackIntoRecordDirAndToastsSaved() {
        // Copying each input buffer to the output gives one non-empty file, named with the
        // "DrumPad" prefix from the extra, an underscore, digits and .mp3.
        record { input, output -> output.put(input) }
        val files = File(StorageUtils.getRootPath(app), "Record").listFiles()!!
        assertEquals(1, files.size)
        assertTrue(files[0].name.matches(Regex("DrumPad_\\d+\\.mp3")) && files[0].length() > 0)
        assertEquals(app.getString(R.string.recording_saved), ShadowToast.getTextOfLatestToast())
    }

    /** The encoder's callback throws on failure: the service must survive it and not claim a save. */
    @Test
    fun failedEncodingLeavesNoFileAndNoSavedToast() {
        // A throwing codec must leave Record/ empty and show no toast, and the service still stops
        // itself.
        val service = record { _, _ -> throw IllegalStateException("codec error") }
        assertEquals(0, File(StorageUtils.getRootPath(app), "Record").listFiles()!!.size)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Starts the service as RecordButton.startRecordingService does, lets it capture, then stops it. */
    private fun record(codec: ShadowMediaCodec.CodecConfig.Codec): AudioRecordService {
        ToastUtils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The start intent carries the result code, the filename prefix and the host's consent
        // extras. serve hands it to the service and waits for the first audio reads.
        app.startService(Intent(app, AudioRecordService::class.java).setAction("on_start_record")
            .putExtra("extra_result_code", Activity.RESULT_OK).putExtra("extra_record_filename", "DrumPad").putExtras(host.consent(codec)))
        val service = host.serve()
        // The foreground notification's title shows the service went foreground before the stop.
        assertEquals("Record in progress", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        app.startService(Intent(app, AudioRecordService::class.java).setAction("on_stop_record"))
        // The second serve delivers the stop intent to the same service instance and returns it.
        return host.serve()
    }
}
