package com.melbeto.musicmixer.djmixer.service

import android.content.Intent
import android.media.IAudioService
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.ServiceManager
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowServiceManager
import utils.StorageUtils
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The host's part of a recording (a test rule). Robolectric 4.18.1 has no media projection: the
 * consent result carries an IMediaProjection binder allowed to project audio, and the audio service
 * registers the capture policy. The AudioRecord reads silence, and the codec runs [codec].
 */
class RecordingHost : ExternalResource() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var audioService: IAudioService
    private var reads = CountDownLatch(3)
    private var service: ServiceController<AudioRecordService>? = null
    private var startId = 0

    override fun before() {
        audioService = IAudioService.Stub.asInterface(ServiceManager.getService("audio"))
    }

    override fun after() = ShadowServiceManager.addBinderService("audio", IAudioService::class.java, audioService)

    /** The capture consent's result data; the host is ready from then on. */
    fun consent(codec: ShadowMediaCodec.CodecConfig.Codec = ShadowMediaCodec.CodecConfig.Codec { input, output -> output.put(input) }): Intent {
        ShadowServiceManager.addBinderService("audio", IAudioService::class.java, proxy(IAudioService::class.java) { m, args ->
            if (m.name == "registerAudioPolicy") "capture" else m.invoke(audioService, *args.orEmpty())
        })
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, off: Int, len: Int, blocking: Boolean): Int = len.also { reads.countDown() }
        } }
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", ShadowMediaCodec.CodecConfig(16384, 16384, codec))
        val projection = proxy(IMediaProjection::class.java) { m, _ -> if (m.returnType == Boolean::class.java) true else null }
        return Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION",
            Binder().apply { attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR) })
    }

    /** Hands the intents the app started since the last call to one AudioRecordService, as the system would. */
    fun serve(): AudioRecordService {
        for (intent in generateSequence { shadowOf(app).nextStartedService }) {
            val controller = service?.withIntent(intent) ?: Robolectric.buildService(AudioRecordService::class.java, intent).create()
            service = controller
            controller.startCommand(0, ++startId)
            if (intent.action == "on_start_record") assertTrue(reads.await(5, TimeUnit.SECONDS))
        }
        return service!!.get()
    }

    /** After the stop: the service stopped itself, leaving one recording <prefix>_<millis>.mp3 under Record/. */
    fun savedRecording(prefix: String): File {
        assertTrue(shadowOf(serve()).isStoppedBySelf)
        val files = File(StorageUtils.getRootPath(app), "Record").listFiles()!!
        assertTrue(files.map { it.name }.toString(), files.size == 1 && files[0].name.matches(Regex("${prefix}_\\d+\\.mp3")) && files[0].length() > 0)
        return files[0]
    }

    private fun <T> proxy(type: Class<T>, answer: (java.lang.reflect.Method, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m, args) })
}
