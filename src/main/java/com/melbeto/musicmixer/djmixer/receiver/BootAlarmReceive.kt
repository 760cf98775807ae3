/*
 * Schedules the reminder again through DailyNotificationHelper once the device has finished
 * booting; a null action or any other broadcast does nothing.
 */
package com.melbeto.musicmixer.djmixer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.DailyNotificationHelper

class BootAlarmReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null && action == Intent.ACTION_BOOT_COMPLETED) {
            DailyNotificationHelper.scheduleReminder(context)
        }
    }
}
