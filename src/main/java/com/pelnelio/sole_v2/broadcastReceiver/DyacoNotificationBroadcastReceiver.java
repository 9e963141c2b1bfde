/*
 * Handles a tap on a pushed notification's action button, given two extras: the notification id
 * and the button's data as a JSON string. It first cancels that notification, then parses the
 * JSON. It builds at most one intent for the button's action type and starts it from the
 * receiver's context. For the store action only, it retries with a web page when the store link
 * cannot be opened.
 */
package com.pelnelio.sole_v2.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.app.NotificationManagerCompat;

import com.pelnelio.sole_v2.data.json.NotificationActionButtonListData;

import java.util.TimeZone;

import timber.log.Timber;

/**
 * The action buttons of a push notification: closes the notification, then opens the button's web link (1),
 * inserts its calendar event (2) or opens the app's store page (3); any other button only closes it.
 */
public class DyacoNotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Intent extra keys; whoever builds the button's intent must put the id and the JSON under
     * these names.
     */
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR = "NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Cancelling comes before parsing, so the notification closes even when the button data is
        // missing or bad. Without the id extra, id 0 is cancelled.
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra(NOTIFICATION_ID, 0));

        NotificationActionButtonListData data;
        try {
            // A parse failure is logged and ends the handling, and a null result ends it too.
            data = NotificationActionButtonListData.objectFromData(intent.getStringExtra(KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR));
        } catch (Exception e) {
            Timber.e(e);
            return;
        }
        if (data == null) return;

        Intent actionIntent = null;
        // Only http or https links are opened. Any other URL leaves no intent, so nothing starts.
        if (TextUtils.equals(data.getActionType(), "1") && URLUtil.isNetworkUrl(data.getUrl())) {
            actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
        } else if (TextUtils.equals(data.getActionType(), "2") && data.getScheduleData() != null) {
            NotificationActionButtonListData.ScheduleData schedule = data.getScheduleData();
            // The calendar insert screen is prefilled with the schedule's title, description,
            // location and all-day flag, and with the device's current time zone.
            actionIntent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, schedule.getTitle())
                    .putExtra(CalendarContract.Events.DESCRIPTION, schedule.getDescription())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, schedule.getLocation())
                    .putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID())
                    .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, schedule.isAllDay());
            // Start and end are each optional. A given date-time is turned into epoch milliseconds
            // through its own offset, so the instant stays the same whatever the device zone is.
            if (schedule.getStartDateTimeWithTimeZone() != null) {
                actionIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, schedule.getStartDateTimeWithTimeZone().toInstant().toEpochMilli());
            }
            if (schedule.getEndDateTimeWithTimeZone() != null) {
                actionIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, schedule.getEndDateTimeWithTimeZone().toInstant().toEpochMilli());
            }
            if (!TextUtils.isEmpty(schedule.getRrule())) {
                actionIntent.putExtra(CalendarContract.Events.RRULE, schedule.getRrule());
            }
        } else if (TextUtils.equals(data.getActionType(), "3")) {
            actionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        }
        if (actionIntent == null) return;

        // Only the store action has a fallback: when no app takes the market link, the same
        // package's page on the Google Play website is opened instead.
        if (!startActivity(context, actionIntent) && TextUtils.equals(data.getActionType(), "3")) {
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * A receiver's context is not an activity, so NEW_TASK is required. Any failure to start, such
     * as no app for the intent, is logged and returned as false.
     */
    private static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }
}
