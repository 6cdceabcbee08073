/*
 * Reads and changes the device clock, time zone, auto-time and 12/24-hour settings, and builds day
 * numbers for a month calendar view. Each read samples the clock or Settings afresh, so two
 * getCurrent* calls can straddle a minute or day boundary. Each writer that returns a boolean
 * first checks permissions through PermissionUtils2 and returns false without writing anything
 * when a permission is missing. setTime and setDate have no such check and return nothing. Month
 * arithmetic is 1-based: getCalendarGrid builds on getDaysInMonth and getDaysInPreviousMonth,
 * which build on isLeapYear.
 */
package com.dalsaria.ralrerix.sysutil;

import android.app.AlarmManager;
import android.content.Context;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * Permission names passed to PermissionUtils2.hasPermission: the Settings writers require both
     * of the first two, and setTimeZone requires only the third.
     */
    private static final String WRITE_SETTINGS_PERMISSION = "android.permission.WRITE_SETTINGS";
    private static final String WRITE_SECURE_SETTINGS_PERMISSION = "android.permission.WRITE_SECURE_SETTINGS";
    private static final String SET_TIME_ZONE_PERMISSION = "android.permission.SET_TIME_ZONE";

    private DateTimeUtils() {
    }

    /**
     * Always formats as 24-hour "HH:mm", whatever the user's preference; an unrecognised zone id
     * falls back to GMT through TimeZone.getTimeZone.
     */
    public static String formatTimeInZone(String zoneId) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
        return simpleDateFormat.format(new Date());
    }

    /**
     * Follows the device locale and the user's 12/24-hour choice, unlike formatTimeInZone.
     */
    public static String formatTime(Context context) {
        return DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatYear(Context context) {
        return DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * A missing AUTO_TIME setting counts as off; any positive stored value counts as on.
     */
    public static boolean isAutoTimeEnabled(Context context) {
        boolean isAutoTime = false;
        try {
            isAutoTime = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME) > 0;
        } catch (Settings.SettingNotFoundException e) {
        }
        return isAutoTime;
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * Same rule as isAutoTimeEnabled, but the missing-setting case also prints a stack trace.
     */
    public static boolean isAutoTimeZoneEnabled(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE) > 0;

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes "12" into TIME_12_24, the setting DateFormat.is24HourFormat reads back, and returns
     * whether the write was accepted.
     */
    public static boolean enable12HourFormat(Context context) {
        if (!PermissionUtils2.hasPermission(context, WRITE_SETTINGS_PERMISSION) || !PermissionUtils2.hasPermission(context, WRITE_SECURE_SETTINGS_PERMISSION))
            return false;
        return Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "12");
    }

    public static String getDefaultTimeZoneName() {
        return TimeZone.getDefault().getDisplayName();
    }

    public static int getCurrentSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static int getCurrentDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sunday is 1 and Saturday is 7, the same convention getCalendarGrid relies on.
     */
    public static int getCurrentDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static boolean enable24HourFormat(Context context) {
        if (!PermissionUtils2.hasPermission(context, WRITE_SETTINGS_PERMISSION) || !PermissionUtils2.hasPermission(context, WRITE_SECURE_SETTINGS_PERMISSION))
            return false;
        return Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
    }

    /**
     * Takes a 1-based month; any month outside 1–12 returns -1 rather than throwing, so callers
     * must check for it. Examples: (2023, 2) gives 28, (2024, 2) gives 29, (2024, 13) gives -1.
     */
    public static int getDaysInMonth(int year, int month) {
        int days;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 2:
                boolean isLeapYear = isLeapYear(year);
                if (isLeapYear) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            default:
                days = -1;
        }
        return days;
    }

    /**
     * January wraps to December of the year before, so (2024, 1) returns getDaysInMonth(2023, 12)
     * = 31; a month of 0 or less reaches getDaysInMonth out of range and yields -1.
     */
    public static int getDaysInPreviousMonth(int year, int month) {
        if (month == 1) {
            return getDaysInMonth(year - 1, 12);
        }
        return getDaysInMonth(year, month - 1);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives the 1–12 range that getDaysInMonth and
        // getCalendarGrid expect.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String formatDate(Context context) {
        return DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Sets this process's default TimeZone and also the system zone through AlarmManager, so
     * Calendar.getInstance calls made later in this class use the new zone at once.
     */
    public static boolean setTimeZone(String timeZoneId, Context context) {
        if (!PermissionUtils2.hasPermission(context, SET_TIME_ZONE_PERMISSION))
            return false;
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        calendar.setTimeZone(timeZone);
        TimeZone.setDefault(timeZone);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setTimeZone(timeZoneId);
        return true;
    }

    public static void setTime(Context context, int hour, int minute) {
        // Starts from the current moment in the default zone, so only the time of day changes and
        // the date stays today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long when = calendar.getTimeInMillis();
        // only set times whose seconds fit into a 32-bit int
        if (when / 1000 < Integer.MAX_VALUE) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setTime(when);
        }
    }

    /**
     * month goes straight into Calendar.MONTH, which counts from 0, so January is 0 here, unlike
     * the 1-based helpers in this class; the time of day is kept from now.
     */
    public static void setDate(Context context, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long when = calendar.getTimeInMillis();
        // Same 32-bit-seconds guard as setTime; out-of-range dates are silently skipped.
        if (when / 1000 < Integer.MAX_VALUE) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setTime(when);
        }
    }

    /**
     * Stores 1 or 0, matching the positive-means-on reading in isAutoTimeEnabled.
     */
    public static boolean setAutoTime(Context context, boolean enabled) {
        if (!PermissionUtils2.hasPermission(context, WRITE_SETTINGS_PERMISSION))
            return false;
        if (!PermissionUtils2.hasPermission(context, WRITE_SECURE_SETTINGS_PERMISSION))
            return false;
        return Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, enabled ? 1 : 0);

    }

    /**
     * Stores value unchanged; isAutoTimeZoneEnabled treats any positive value as on, and zero or a
     * negative value as off.
     */
    public static boolean setAutoTimeZone(Context context, int value) {
        if (!PermissionUtils2.hasPermission(context, WRITE_SETTINGS_PERMISSION))
            return false;
        if (!PermissionUtils2.hasPermission(context, WRITE_SECURE_SETTINGS_PERMISSION))
            return false;
        return Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, value);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    // 6x7 month grid: leading cells hold the previous month's last days, trailing cells the next month's first days
    public static int[][] getCalendarGrid(int year, int month) {
        // Example for March 2024 (month 3): the 1st is a Friday, so dayOfWeek is 6, and row 0
        // columns 0–4 get 29 - 6 + 2 + j = 25..29 from February. Cells 5–35 then get 1..31, and
        // the last six cells get 1..6 of April. A month that starts on a Sunday has no leading
        // cells.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int[][] calendarGrid = new int[6][7];
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int daysInCurrentMonth = getDaysInMonth(year, month);
        int daysInPreviousMonth = getDaysInPreviousMonth(year, month);
        int dayFromMonth = 1, dayFromNextMonth = 1;
        for (int i = 0; i < calendarGrid.length; i++) {
            for (int j = 0; j < calendarGrid[i].length; j++) {
                // Only row 0 can hold days from the previous month. At most 6 leading cells plus
                // 31 days is 37, which is less than 42, so the current month always fits and the
                // tail always restarts at 1.
                if (i == 0 && j < dayOfWeek - 1) {
                    calendarGrid[i][j] = daysInPreviousMonth - dayOfWeek + 2 + j;
                } else if (dayFromMonth <= daysInCurrentMonth) {
                    calendarGrid[i][j] = dayFromMonth;
                    dayFromMonth += 1;
                } else {
                    calendarGrid[i][j] = dayFromNextMonth;
                    dayFromNextMonth += 1;
                }
            }
        }
        return calendarGrid;
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2024 and 2000 are leap years; 1900 and 2023 are not.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
