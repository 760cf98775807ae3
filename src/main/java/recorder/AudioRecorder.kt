package recorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.projection.MediaProjection
import androidx.annotation.RequiresApi

/**
 * Captures what other apps and this one play (media, game and unknown usages) through the media
 * projection, as 48 kHz stereo PCM, and hands it to [encoder], which writes [path].
 */
@RequiresApi(29)
class AudioRecorder(
    private val projection: MediaProjection?,
    private val context: Context,
    private val encoder: AudioEncoder,
    private val path: String
) {
    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    @Volatile private var running = false

    /** Throws when the projection is missing, RECORD_AUDIO is not held or capture can't start. */
    fun start() {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("RECORD_AUDIO not granted")
        }
        val config = AudioPlaybackCaptureConfiguration.Builder(projection!!)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
            .build()
        val format = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(SAMPLE_RATE)
            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
            .build()
        val size = maxOf(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT), 8192)
        val record = AudioRecord.Builder()
            .setAudioFormat(format)
            .setBufferSizeInBytes(size)
            .setAudioPlaybackCaptureConfig(config)
            .build()
        audioRecord = record
        try {
            check(record.state == AudioRecord.STATE_INITIALIZED) { "AudioRecord not initialized" }
            record.startRecording()
            encoder.prepare(path, SAMPLE_RATE, 2)
        } catch (e: Exception) {
            record.release()
            audioRecord = null
            throw e
        }
        running = true
        thread = Thread({ capture(record, size) }, "AudioRecorder").apply { start() }
    }

    /** Ends the capture and the file; the encoder's callback then reports the result. */
    fun stop() {
        val record = audioRecord ?: return
        running = false
        try {
            record.stop()
            thread?.join()
        } finally {
            record.release()
            audioRecord = null
            thread = null
            encoder.finish()
        }
    }

    private fun capture(record: AudioRecord, size: Int) {
        val buffer = ByteArray(size)
        while (running) {
            val n = record.read(buffer, 0, size)
            if (n < 0) break
            encoder.encode(buffer, n)
        }
    }

    private companion object {
        const val SAMPLE_RATE = 48000
    }
}
