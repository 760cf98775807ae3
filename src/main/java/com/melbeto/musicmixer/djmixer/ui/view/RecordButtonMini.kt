/*
 * A compact record control that shows a blinking red dot and a running timer while a recording is
 * active. It starts recording in one of two ways: directly, with a lazily made MediaRecorder
 * writing an .mp3 under the storage root's Record folder, or by sending a start intent to
 * AudioRecordService. Both start paths mark the background selected, post a one-second timer on
 * the main looper and set isRecording. stopRecording picks the stop path by API level, and its
 * finally block resets the timer, animation and label even when stopping throws.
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
import app.databinding.RecordButtonMiniBinding
import java.io.File
import toast.ToastUtils
import utils.StorageUtils
import app.util.TimeFormatter

class RecordButtonMini @JvmOverloads constructor(
    private val context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    private val tag = RecordButtonMini::class.java.simpleName
    private val binding = RecordButtonMiniBinding.inflate(LayoutInflater.from(context), this, true)

    private val mediaRecorder by lazy { MediaRecorder() }
    /**
     * Becomes true only after a start path finishes without throwing, and false again in
     * stopRecording.
     */
    var isRecording = false
        private set
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds shown in the label; it is zeroed only by stopRecording.
     */
    private var elapsedTime = 0

    // Adds one second to the shown recording time and schedules itself again
    private val timerRunnable = object : Runnable {
        override fun run() {
            elapsedTime += 1000
            binding.durationText.text = TimeFormatter.format(elapsedTime)
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Fades the dot from 0 to 1 over one second and reverses forever, so it blinks until
     * clearAnimation is called.
     */
    private val alphaAnimation by lazy {
        AlphaAnimation(0f, 1f).apply {
            duration = 1000
            fillAfter = false
            this.interpolator = DecelerateInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    fun startRecording(prefixFileName: String) {
        try {
            // For prefix "mix" and a clock reading of 123456 ms this gives "mix_123456.mp3", so
            // repeated takes get distinct names.
            val filename = "${prefixFileName}_${System.currentTimeMillis()}.mp3"
            val file = File("${StorageUtils.getRootPath(context)}/Record/", filename)
            with(mediaRecorder) {
                // The recorder is reused across takes, so reset returns it to its idle state
                // before it is configured again.
                reset()

                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFile(file.absolutePath)
                setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)

                // 128000 bit/s, which is 128 kbit/s.
                setAudioEncodingBitRate(128 * 1000)
                // Stereo at 44.1 kHz.
                setAudioChannels(2)
                setAudioSamplingRate(44100)

                // If any setup call or prepare/start throws, the catch shows an error toast and
                // leaves isRecording false and the UI untouched.
                prepare()
                start()
            }
            binding.backgroundLayout.isSelected = true
            binding.durationText.text = TimeFormatter.format(elapsedTime)
            // The first increment lands one second after start, and timerRunnable then reschedules
            // itself every second.
            handler.postDelayed(timerRunnable, 1000)
            binding.redDotImage.startAnimation(alphaAnimation)
            isRecording = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(context.resources.getString(R.string.error_when_start_record))
        }
    }

    /**
     * Sends the result code, the file prefix and every extra of data to the service under
     * "on_start_record". The indicator switches on as soon as the intent is sent, without waiting
     * for the service to confirm.
     */
    fun startRecordingService(resultCode: Int, data: Intent, prefixFileName: String) {
        try {
            val intent = Intent(context, AudioRecordService::class.java)
            intent.action = "on_start_record"
            intent.putExtra("extra_result_code", resultCode)
            intent.putExtra("extra_record_filename", prefixFileName)
            intent.putExtras(data)
            context.startService(intent)
            binding.backgroundLayout.isSelected = true
            binding.durationText.text = TimeFormatter.format(elapsedTime)
            handler.postDelayed(timerRunnable, 1000)
            binding.redDotImage.startAnimation(alphaAnimation)
            isRecording = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(context.resources.getString(R.string.error_when_start_record))
        }
    }

    fun stopRecording() {
        try {
            // From Android Q on, recording runs in AudioRecordService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent(context, AudioRecordService::class.java).also {
                    it.action = "on_stop_record"
                    context.startService(it)
                }
            } else {
                // stop throws if the recorder never started, and the catch absorbs it. In that
                // case no "saved" toast appears.
                mediaRecorder.stop()
                ToastUtils.show(context.resources.getString(R.string.recording_saved))
                // reset, not release: the lazy recorder is made once and serves the next take too.
                mediaRecorder.reset()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // The indicator is cleared here on success and on failure alike, so the view never
            // stays stuck in the recording state.
            isRecording = false
            elapsedTime = 0
            binding.backgroundLayout.isSelected = false
            binding.durationText.text = "REC"
            // Removing the pending callback ends the self-rescheduling timer loop.
            handler.removeCallbacks(timerRunnable)
            binding.redDotImage.clearAnimation()
        }

    }

}
