/*
 * Builds the nested year, month and day data the birthday picker shows, and holds the default
 * positions a view selects first. buildYears fills the years list from startYear to endYear. For
 * each year, buildMonths and buildDays create the month and day entries, reading a Calendar fixed
 * to GMT+8, so the current year stops at the current month and the current month stops at today.
 * The default index fields are only stored and returned; nothing here computes them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class TimePickerHelp implements Serializable {

    private List<BirthdayYear> years;
    private Integer startYear;
    private Integer endYear;

    private int endDay = -1;
    /**
     * This is how many years before endYear the default range starts. With end year E the years
     * run from E-18 through E, which makes 19 entries.
     */
    private static final int yearSpan = 18;

    /**
     * 当前年month 日day
     * 默认值
     */
    private int defaultYearIndex;
    private int defaultMothIndex;
    private int defaultDayIndex;

    public int getDefaultDayIndex() {
        return defaultDayIndex;
    }

    public int getDefaultMonthIndex() {
        return defaultMothIndex;
    }

    public int getDefaultYearIndex() {
        return defaultYearIndex;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    /**
     * A second call appends another run of years to the same list, because years is kept and not
     * cleared, and the ends chosen on the first call stay fixed.
     */
    public void buildYears() {
        if (endYear == null) {
            this.endYear = getCurrentYear();
        }
        if (years == null) {
            years = new ArrayList<>();
        }
        if (startYear == null) {
            startYear = endYear - yearSpan;
        }
        // Both ends are inclusive, and each year's whole month-and-day subtree is built here
        // eagerly.
        for (int i = startYear; i <= endYear; i++) {
            TimeData timeYear = new TimeData(i, "");
            BirthdayYear yearType = new BirthdayYear(buildMonths(i), timeYear);
            years.add(yearType);
        }
    }

    private boolean isLeapYear(int year) {
        // This is the Gregorian rule: 1900 is divisible by 100 but not by 400, so it is not leap,
        // while 2000 is leap.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    private int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        // The fixed GMT+8 zone, not the device's zone, decides which day counts as today.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January, matching the month
        // entries.
        return calendar.get(Calendar.MONTH) + 1;
    }

    private int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.YEAR);
    }

    public void setDefaultDayIndex(int defaultDayIndex) {
        this.defaultDayIndex = defaultDayIndex;
    }

    public void setDefaultMonthIndex(int defaultMonthIndex) {
        this.defaultMothIndex = defaultMonthIndex;
    }

    public void setDefaultYearIndex(int defaultYearIndex) {
        this.defaultYearIndex = defaultYearIndex;
    }

    public List<BirthdayYear> getYears() {
        return years;
    }

    private List<TimeData> buildDays(int year, int month) {
        List<TimeData> days = new ArrayList<>();
        // The loop bound calls getDaysInMonth on every pass. For a month outside 1 to 12 it
        // returns -1, and the list stays empty.
        for (int i = 1; i <= getDaysInMonth(year, month); i++) {
            days.add(new TimeData(i, "日"));
        }
        return days;
    }

    private int computeDaysInMonth(int year, int month) {
        // For the current month of the current year the list is cut at today, so on the 15th the
        // month gets 15 days.
        if (getCurrentYear() == year && month == getCurrentMonth()) {
            return getCurrentDay();
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
        }
        // This is reached only for a month outside 1 to 12.
        return -1;
    }

    public int getDaysInMonth(int year, int month) {
        return computeDaysInMonth(year, month);
    }

    private List<BirthdayMoth> buildMonths(int i) {
        List<BirthdayMoth> moth = new ArrayList<>();
        int endMonth;
        // Only the current year is cut at the current month; in the fourth month it gets months 1
        // to 4, and every other year gets 12.
        boolean current = i == getCurrentYear() ? true : false;
        if (current) {
            endMonth = getCurrentMonth();
        } else {
            endMonth = 12;
        }
        for (int j = 1; j <= endMonth; j++) {
            TimeData moths = new TimeData(j, "月");
            BirthdayMoth months = new BirthdayMoth(buildDays(i, j), moths);
            moth.add(months);
        }
        return moth;
    }
}
