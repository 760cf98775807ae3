/*
 * Checks that scheduleReminder sets a daily repeating alarm in the future. It fires the alarm's
 * PendingIntent and idles the main looper so the broadcast is handled, then expects exactly one
 * notification carrying the reminder text.
 */
package utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.melbeto.musicmixer.djmixer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNotificationHelperTest {

    @Test
    fun scheduledReminderPostsItsNotificationWhenTheAlarmFires() {
        val context: Context = RuntimeEnvironment.getApplication()
        DailyNotificationHelper.scheduleReminder(context)

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis())

        // send only queues delivery; the receiver runs when the main looper is idled on the next
        // line.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals(context.getString(R.string.daily_reminder_text), shadowOf(posted[0]).contentText)
    }
}
