/*
 * A WorkManager worker that shows the daily notification on each run and returns success, so
 * WorkManager never retries it.
 */
package com.melbeto.musicmixer.djmixer.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import utils.DailyNotificationHelper

class DailyNotificationWorkManager(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        DailyNotificationHelper.showNotification(context)
        return Result.success()
    }
}
