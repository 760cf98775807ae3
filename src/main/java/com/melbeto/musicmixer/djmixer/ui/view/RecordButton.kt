/*
 * Shows a record control with a running time label and a pulsing red dot, and starts or stops
 * audio capture either directly with a MediaRecorder on the microphone or through
 * AudioRecordService. Both start paths set the same UI state and isRecording once starting
 * succeeds, and start a one-second timer that counts up elapsedMillis. stopRecording chooses its
 * path from the SDK level alone, sending a stop intent to the service on Android Q and later or
 * stopping the local recorder otherwise. Its finally block always returns the view to idle, even
 * when stopping throws.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.melbeto.musicmixer.djmixer.R
import com.melbeto.musicmixer.djmixer.service.AudioRecordService
import app.databinding.RecordButtonBaseBinding
import toast.ToastUtils
import utils.StorageUtils
import app.util.TimeFormatter
import java.io.File

class RecordButton(
    private val context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val tag = RecordButton::class.java.simpleName
    /**
     * Readable from outside but set only here, true after a start succeeds and false after any
     * stop.
     */
    var isRecording = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Shown time in ms, reset to 0 on stop, so every new take counts from zero.
     */
    private var elapsedMillis = 0

    private val timerRunnable = object : Runnable {
        override fun run() {
            // Adds 1000 per tick, so the label reads 00 first and advances one second at a time
            // until stopRecording removes the callback.
            elapsedMillis += 1000
            binding.duration.text = TimeFormatter.format(elapsedMillis)
            handler.postDelayed(this, 1000)
        }
    }

    private val binding: RecordButtonBaseBinding =
        RecordButtonBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use and reused across takes, with each start calling reset() on it.
     */
    private val recorder: MediaRecorder by lazy {
        MediaRecorder()
    }

    private val alphaAnimation: AlphaAnimation by lazy {
        // Fades 0 to 1 over one second, then reverses, repeating without end, so the dot pulses on
        // a two-second cycle until clearAnimation.
        AlphaAnimation(0f, 1f).apply {
            duration = 1000

            fillAfter = false

            interpolator = DecelerateInterpolator()

            repeatCount = Animation.INFINITE

            repeatMode = Animation.REVERSE
        }
    }

    fun startRecording(prefixFileName: String) {
        try {
            // Define the file to store the recording
            val file = File(
                StorageUtils.getRootPath(context) + "/Record/",
                prefixFileName + "_${System.currentTimeMillis()}.mp3"
            )

            recorder.apply {
                reset() // Reset first to clear old state

                setAudioSource(MediaRecorder.AudioSource.MIC)

                setOutputFile(file.absolutePath)

                setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)

                setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
                setAudioEncodingBitRate(128 * 1000) // 128 kbps
                setAudioChannels(2)
                setAudioSamplingRate(44100)  // 44.1 kHz

                // Any exception from the configure, prepare or start calls jumps to the catch, so
                // none of the UI updates below run and isRecording stays false.
                prepare()
                start()
            }

            binding.background.isSelected = true
            binding.duration.text = TimeFormatter.format(elapsedMillis)
            handler.postDelayed(timerRunnable, 1000)
            binding.redDot.startAnimation(alphaAnimation)
            isRecording = true

        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(context.resources.getString(R.string.error_when_start_record))
        }
    }

    fun startRecordingService(resultCode: Int, data: Intent, prefixFileName: String) {
        try {
            // The service gets a start action, the result code and file prefix, and every extra
            // from the caller's data intent.
            val intent = Intent(context, AudioRecordService::class.java).apply {
                action = "on_start_record"
                putExtra("extra_result_code", resultCode)
                putExtra("extra_record_filename", prefixFileName)
                putExtras(data)
            }
            context.startService(intent)
            // The UI switches to recording as soon as startService returns, without waiting for
            // any reply from the service.
            binding.background.isSelected = true
            binding.duration.text = TimeFormatter.format(elapsedMillis)
            handler.postDelayed(timerRunnable, 1000)
            binding.redDot.startAnimation(alphaAnimation)
            isRecording = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(context.resources.getString(R.string.error_when_start_record))
        }
    }

    fun stopRecording() {
        try {
            // On Q and later the stop goes to the service; below Q the local recorder is stopped,
            // whichever start method ran.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent = Intent(context, AudioRecordService::class.java).also {
                    it.action = "on_stop_record"
                }
                context.startService(intent)
            } else {
                recorder.stop()
                ToastUtils.show(context.resources.getString(R.string.recording_saved))
                // reset, not release: the lazy recorder is made once and serves the next take too.
                recorder.reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if stopping throws, so the timer, label and dot always go back to idle.
            isRecording = false
            elapsedMillis = 0
            binding.background.isSelected = false
            binding.duration.setText("REC")
            handler.removeCallbacks(timerRunnable)
            binding.redDot.clearAnimation()
        }
    }
}
