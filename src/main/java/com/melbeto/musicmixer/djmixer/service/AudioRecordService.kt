/*
 * Runs a foreground service that records audio through a media projection into a file under the
 * storage root's Record folder. onCreate posts the ongoing notification and enters the foreground
 * at once, before any command arrives. onStartCommand then dispatches on the intent action to
 * startRecord or stopRecord. startRecord builds an AAC encoder and an AudioRecorder from the
 * projection obtained with the caller's result code and intent, and keeps both in fields that
 * stopRecord later reads. stopRecord stops the recorder, then releases the projection, leaves the
 * foreground and stops the service, whether or not stopping the recorder succeeded.
 */
package com.melbeto.musicmixer.djmixer.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import recorder.AudioEncoder
import recorder.AudioRecorder
import com.melbeto.musicmixer.djmixer.R
import java.io.File
import utils.AdLog
import toast.ToastUtils
import utils.StorageUtils

class AudioRecordService : Service() {
    private val logTag = AudioRecordService::class.java.simpleName
    /**
     * Id of the foreground notification; passing it to startForeground ties the notification to
     * the service, and stopForeground removes it.
     */
    private val notificationId = 1
    private val channelId = "DJ Mixer Channel"
    private var recorder: AudioRecorder? = null
    private var mediaProjection: MediaProjection? = null
    private var projectionManager: MediaProjectionManager? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startForegroundSafely(buildNotification(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            when (intent.action) {
                "on_start_record" -> {
                    // A missing name falls back to DJMixer, giving a file such as DJMixer_<current
                    // millis>.mp3.
                    val filename = intent.getStringExtra("extra_record_filename") ?: "DJMixer"
                    startRecord(intent, filename)
                }
                "on_stop_record" -> stopRecord()
            }
        }
        // START_STICKY lets the system restart the service with a null intent, which the check
        // above turns into a no-op.
        return START_STICKY
    }

    /**
     * The channel and the builder both use channelId, so the channel created here is the one the
     * notification is posted to.
     */
    private fun buildNotification(context: Context): Notification {
        // getIdentifier returns 0 when no drawable of that name exists.
        val appIconName = context.resources.getIdentifier("ic_notify_small", "drawable", context.packageName)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            channel.setLightColor(Color.BLACK)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            manager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(context, channelId)
            .setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setSmallIcon(appIconName)
            .setContentTitle("Record in progress")
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setAutoCancel(false)
            .build()
    }

    /**
     * From Android 10 the foreground start declares the media projection type; any exception is
     * only printed, and the service keeps running without foreground status.
     */
    private fun startForegroundSafely(notification: Notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRecord(intent: Intent, fileName: String) {
        try {
            val file = File(StorageUtils.getRootPath(this) + "/Record/", fileName + "_" + System.currentTimeMillis() + ".mp3")
            // Throws when the callback receives false
            val encoder = AudioEncoder(MediaFormat.MIMETYPE_AUDIO_AAC) { isSuccess: Boolean ->
                if (!isSuccess) throw Exception()
            }

            // The same start intent serves as the projection result data; a missing code becomes
            // 0.
            val resultCode = intent.getIntExtra("extra_result_code", 0)
            // If the manager is null, the projection stays null and is handed to AudioRecorder as
            // is.
            mediaProjection = projectionManager?.getMediaProjection(resultCode, intent)

            recorder = AudioRecorder(mediaProjection, this, encoder, file.absolutePath)
            recorder?.start()

            AdLog.log(logTag, "startRecord: " + file.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(resources.getString(R.string.error_when_start_record))
        }
    }

    private fun stopRecord() {
        try {
            try {
                // With no recorder (its start failed) nothing was recorded, and nothing is said.
                recorder?.let {
                    it.stop()
                    ToastUtils.show(resources.getString(R.string.recording_saved))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // The finally block runs even when stop throws, so the projection is released, the
            // notification removed and the service ended in every case.
            mediaProjection?.stop()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            stopSelf()
        }
    }
}
