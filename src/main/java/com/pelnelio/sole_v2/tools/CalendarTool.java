/*
 * Static date helpers read the default time zone, format dates in fixed patterns and parse API
 * date strings. They also name months from resources and find the Monday or Sunday of a date's
 * week. Each call builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.pelnelio.sole_v2.tools;

import android.content.Context;

import com.pelnelio.sole_v2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <pre>
 *     desc  : 日期時間工具類
 * </pre>
 */
public class CalendarTool {
    private static final String[] API_DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
    private static final int[] MONTH_TEXT_IDS = {R.string.january, R.string.february, R.string.march, R.string.april,
            R.string.may, R.string.june, R.string.july, R.string.august, R.string.september, R.string.october,
            R.string.november, R.string.december};

    /** 時區與 UTC 相差的小時 */
    public static int getTimeZoneRawOffsetHour() {
        // The raw offset ignores daylight saving, and integer division truncates toward zero:
        // +5:30 gives 5 and -3:30 gives -3.
        return TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
    }

    /** 時區 ID, e.g. "Asia/Taipei" */
    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /** 現在時間 yyyy-MM-dd HH:mm:ss */
    public static String getTime() {
        // The English locale keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat(API_DATE_PATTERNS[0], Locale.ENGLISH).format(new Date());
    }

    /** API 的日期字串 (yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd) 轉 Date, 無法解析為 null */
    public static Date transformStrToDate(String str) {
        if (str == null) return null;
        // Patterns are tried in order and the first success wins. A string with T between date and
        // time fails the first and matches the second, and a date-only string matches only the
        // third. Parsing uses the default time zone.
        for (String pattern : API_DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(str.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** e.g. 2024/03/05 14:30 (系統語系) */
    public static String getDateToDateStr10DefaultLocale(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date);
    }

    /** e.g. Mar 05, 2024 */
    public static String getDateToDateStr11(Date date) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(date);
    }

    /** e.g. 03/05 */
    public static String getDateToDateStr13(Date date) {
        return new SimpleDateFormat("MM/dd", Locale.ENGLISH).format(date);
    }

    /** 月份 (1-12) 的名稱, 超出範圍為 null */
    public static String getMonthText(int month, Context context) {
        if (month < 1 || month > 12) return null;
        // Month 1 reads index 0, so 12 reads the last entry.
        return context.getString(MONTH_TEXT_IDS[month - 1]);
    }

    public static Date getThisWeekMonday(Date date) {
        return getDayOfThisWeek(date, Calendar.MONDAY);
    }

    public static Date getThisWeekSunday(Date date) {
        return getDayOfThisWeek(date, Calendar.SUNDAY);
    }

    /** 以星期一為一週之始, 取同一週的某一天 */
    private static Date getDayOfThisWeek(Date date, int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        // With a Monday-first week, a Sunday input gives the Monday six days earlier and itself as
        // Sunday, keeping the time of day. A Sunday-first week would make getThisWeekSunday return
        // the Sunday before the date.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getTime();
    }
}
