package com.melbeto.musicmixer.djmixer.service

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.IAudioService
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.ServiceManager
import com.melbeto.musicmixer.djmixer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import toast.ToastUtils
import utils.StorageUtils

/**
 * Robolectric 4.18.1 has no media projection: the test hands the service what the system would,
 * the consent result's IMediaProjection binder (allowed to project audio) and an audio service
 * that registers the capture policy. The AudioRecord reads silence, and the codec copies its input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRecordServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audioService = IAudioService.Stub.asInterface(ServiceManager.getService("audio"))

    @After
    fun restoreAudioService() {
        ShadowServiceManager.addBinderService("audio", IAudioService::class.java, audioService)
    }

    @Test
    fun recordsPlaybackIntoRecordDirAndToastsSaved() {
        record { input, output -> output.put(input) }
        val files = File(StorageUtils.getRootPath(app), "Record").listFiles()!!
        assertEquals(1, files.size)
        assertTrue(files[0].name.matches(Regex("DrumPad_\\d+\\.mp3")) && files[0].length() > 0)
        assertEquals(app.getString(R.string.recording_saved), ShadowToast.getTextOfLatestToast())
    }

    /** The encoder's callback throws on failure: the service must survive it and not claim a save. */
    @Test
    fun failedEncodingLeavesNoFileAndNoSavedToast() {
        val service = record { _, _ -> throw IllegalStateException("codec error") }
        assertEquals(0, File(StorageUtils.getRootPath(app), "Record").listFiles()!!.size)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Starts the service as RecordButton.startRecordingService does, lets it capture, then stops it. */
    private fun record(codec: ShadowMediaCodec.CodecConfig.Codec): AudioRecordService {
        ToastUtils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowServiceManager.addBinderService("audio", IAudioService::class.java, proxy(IAudioService::class.java) { m, args ->
            if (m.name == "registerAudioPolicy") "capture" else m.invoke(audioService, *args.orEmpty())
        })
        val projection = proxy(IMediaProjection::class.java) { m, _ -> if (m.returnType == Boolean::class.java) true else null }
        val consent = Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder().apply { attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR) })
        }
        val reads = CountDownLatch(3)
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, off: Int, len: Int, blocking: Boolean): Int = len.also { reads.countDown() }
        } }
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(16384, 16384, codec))

        val start = Intent(app, AudioRecordService::class.java).setAction("on_start_record")
            .putExtra("extra_result_code", Activity.RESULT_OK).putExtra("extra_record_filename", "DrumPad").putExtras(consent)
        val controller = Robolectric.buildService(AudioRecordService::class.java, start).create().startCommand(0, 1)
        assertEquals("Record in progress", shadowOf(controller.get()).lastForegroundNotification.extras.getString("android.title"))
        assertTrue(reads.await(5, TimeUnit.SECONDS))
        controller.withIntent(Intent(app, AudioRecordService::class.java).setAction("on_stop_record")).startCommand(0, 2)
        return controller.get()
    }

    private fun <T> proxy(type: Class<T>, answer: (java.lang.reflect.Method, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m, args) })
}
