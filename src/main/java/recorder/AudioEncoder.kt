package recorder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File

/**
 * Encodes 16-bit PCM to [mime] with MediaCodec and writes it into an MPEG-4 file with MediaMuxer.
 * [callback] is called once, from [finish], with whether the file was written; a failed file is
 * deleted.
 */
class AudioEncoder(private val mime: String, private val callback: (Boolean) -> Unit) {
    private var codec: MediaCodec? = null
    private var muxer: MediaMuxer? = null
    private var path: String? = null
    private var track = -1
    private var bytesPerSecond = 0
    private var bytesIn = 0L
    private var failed = false
    private val info = MediaCodec.BufferInfo()

    fun prepare(path: String, sampleRate: Int, channels: Int) {
        val format = MediaFormat.createAudioFormat(mime, sampleRate, channels)
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384)
        this.path = path
        bytesPerSecond = sampleRate * channels * 2
        codec = MediaCodec.createEncoderByType(mime).apply {
            configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            start()
        }
        muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    /** Feeds [length] bytes of PCM; after a failure the rest of the stream is dropped. */
    fun encode(pcm: ByteArray, length: Int) {
        if (failed) return
        try {
            var offset = 0
            while (offset < length) {
                offset += queue(pcm, offset, length - offset, 0)
                drain(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            failed = true
        }
    }

    /** Ends the stream, closes the file and reports the result. */
    fun finish() {
        var ok = !failed
        try {
            if (ok) {
                while (queue(ByteArray(0), 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM) < 0) drain(false)
                drain(true)
                muxer?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ok = false
        } finally {
            try { codec?.stop() } catch (e: Exception) { }
            codec?.release()
            try { muxer?.release() } catch (e: Exception) { }
            codec = null
            muxer = null
        }
        if (!ok) path?.let { File(it).delete() }
        callback(ok)
    }

    /** Returns the bytes taken, or -1 when no input buffer was free. */
    private fun queue(pcm: ByteArray, offset: Int, length: Int, flags: Int): Int {
        val codec = codec!!
        val index = codec.dequeueInputBuffer(TIMEOUT_US)
        if (index < 0) return -1
        val buffer = codec.getInputBuffer(index)!!
        buffer.clear()
        val n = minOf(length, buffer.remaining())
        buffer.put(pcm, offset, n)
        codec.queueInputBuffer(index, 0, n, bytesIn * 1_000_000 / bytesPerSecond, flags)
        bytesIn += n
        return n
    }

    /** Writes what the codec has ready; with [untilEnd], waits for the end of the stream. */
    private fun drain(untilEnd: Boolean) {
        val codec = codec!!
        val muxer = muxer!!
        var waits = 0
        while (true) {
            val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.outputFormat)
                muxer.start()
            } else if (index >= 0) {
                val config = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                if (!config && info.size > 0) muxer.writeSampleData(track, codec.getOutputBuffer(index)!!, info)
                codec.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER && (!untilEnd || ++waits > 200)) {
                return
            }
        }
    }

    private companion object {
        const val TIMEOUT_US = 10_000L
    }
}
