/*
 * Reads push-notification buttons from JSON with Gson, either one object or a list, each with an
 * action type, label, URL and an optional calendar event. The event keeps its start and end as
 * text plus a separate zone name. The two ZonedDateTime getters join them through withTimeZone,
 * parsing again on every call.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import timber.log.Timber;

/**
 * 推播通知的按鈕: action_type 決定點擊後的動作 (網頁、行事曆、商店頁面)
 */
public class NotificationActionButtonListData {

    @SerializedName("action_type")
    private String actionType;
    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;
    @SerializedName("schedule_data")
    private ScheduleData scheduleData;

    public static NotificationActionButtonListData objectFromData(String str) {

        return new Gson().fromJson(str, NotificationActionButtonListData.class);
    }

    public static List<NotificationActionButtonListData> arrayFromData(String str) {

        // The anonymous TypeToken subclass keeps the List element type at run time, so each
        // element becomes a NotificationActionButtonListData instead of a map.
        return new Gson().fromJson(str, new TypeToken<List<NotificationActionButtonListData>>() {}.getType());
    }

    public String getActionType() {
        return actionType;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null when the JSON has no schedule_data key.
     */
    public ScheduleData getScheduleData() {
        return scheduleData;
    }

    public static class ScheduleData {

        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("location")
        private String location;
        @SerializedName("start_date_time")
        private String startDateTime;   // "MM/dd/yyyy HH:mm" in time_zone
        @SerializedName("end_date_time")
        private String endDateTime;
        @SerializedName("time_zone")
        private String timeZone;        // e.g. "Asia/Taipei"
        @SerializedName("all_day")
        private boolean allDay;
        @SerializedName("rrule")
        private String rrule;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLocation() {
            return location;
        }

        public ZonedDateTime getStartDateTimeWithTimeZone() {
            return withTimeZone(startDateTime);
        }

        public ZonedDateTime getEndDateTimeWithTimeZone() {
            return withTimeZone(endDateTime);
        }

        public boolean isAllDay() {
            return allDay;
        }

        public String getRrule() {
            return rrule;
        }

        // null when the date-time or the zone is missing or invalid
        private ZonedDateTime withTimeZone(String dateTime) {
            try {
                // The pattern needs a two-digit month and day and a 24-hour hour, so text with a
                // single-digit month fails. With zone Asia/Taipei, a start of 09:30 becomes
                // 09:30+08:00, which is 01:30 UTC. A null or unknown zone name makes ZoneId.of
                // throw, which also lands in the catch.
                return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")).atZone(ZoneId.of(timeZone));
            } catch (Exception e) {
                Timber.e(e);
                return null;
            }
        }
    }
}
