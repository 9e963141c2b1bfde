/*
 * Drives the notification broadcast receiver directly with an intent holding a notification id and
 * a JSON description of the tapped button, then checks two effects: the posted notification with
 * that id is removed, and the activity started, if any, matches the button's action_type. Type 1
 * opens its url for viewing in a new task, type 2 opens a calendar insert with the schedule fields
 * copied into extras, and type 3 opens the app's market page. Type 0, or a type 1 url that is not
 * a web address, starts nothing.
 */
package com.pelnelio.sole_v2.broadcastReceiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class DyacoNotificationBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)

    /** Posts notification 7, taps its button and returns the activity it started */
    private fun tap(buttonJson: String): Intent? {
        // The builder names channel c, so that channel is created first; posting id 7 gives the
        // receiver a live notification that the null check below can see gone.
        notificationManager.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        notificationManager.notify(7, Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        DyacoNotificationBroadcastReceiver().onReceive(app, Intent()
            .putExtra(DyacoNotificationBroadcastReceiver.NOTIFICATION_ID, 7)
            .putExtra(DyacoNotificationBroadcastReceiver.KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR, buttonJson))
        assertNull("the notification is closed", shadowOf(notificationManager).getNotification(7))
        // nextStartedActivity takes the recorded start off the queue, so each tap call sees only
        // the activity its own button started, and null means none was started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachButtonTypeStartsItsAction() {
        val web = tap("""{"action_type":"1","url":"https://example.com/news"}""")!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.com/news", web.dataString)
        // The receiver starts the activity from a non-activity context, which Android only allows
        // with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue(web.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val event = tap("""{"action_type":"2","schedule_data":{"title":"Ride","start_date_time":"03/01/2024 18:30",
            "end_date_time":"03/01/2024 19:30","time_zone":"Asia/Taipei","rrule":"FREQ=WEEKLY"}}""")!!
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("Ride", event.getStringExtra(CalendarContract.Events.TITLE))
        // The start time is read in the button's own time_zone, not the device's, so 18:30 is
        // compared as an epoch millisecond at UTC+8.
        assertEquals(ZonedDateTime.of(2024, 3, 1, 18, 30, 0, 0, ZoneId.of("Asia/Taipei")).toInstant().toEpochMilli(),
            event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals("FREQ=WEEKLY", event.getStringExtra(CalendarContract.Events.RRULE))

        // A type 3 button needs no other field; its link is built from the running app's package
        // name.
        assertEquals("market://details?id=" + app.packageName, tap("""{"action_type":"3"}""")!!.dataString)
    }

    @Test
    fun aButtonWithoutActionOnlyClosesTheNotification() {
        assertNull(tap("""{"action_type":"0","label":"Close"}"""))
        // tap still asserts the notification is closed, so a button that starts nothing still
        // dismisses it.
        assertNull("a web button without a web link does nothing", tap("""{"action_type":"1","url":"mailto:a@b.c"}"""))
    }
}
