/*
 * Shows the daily notification through DailyNotificationHelper whenever this receiver gets a
 * broadcast, whatever action or extras the intent carries.
 */
package com.melbeto.musicmixer.djmixer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.DailyNotificationHelper

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        DailyNotificationHelper.showNotification(context)
    }
}
