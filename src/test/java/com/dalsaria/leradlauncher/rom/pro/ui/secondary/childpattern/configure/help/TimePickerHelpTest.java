package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The child's birthday page offers the last 18 years up to today (China time), never a
 * future date, with the calendar's month lengths.
 */
public class TimePickerHelpTest {

    @Test
    public void yearsRunEighteenBackAndStopAtToday() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        TimePickerHelp help = new TimePickerHelp();
        help.buildYears();

        List<BirthdayYear> years = help.getYears();
        assertEquals(19, years.size());
        assertEquals(today.get(Calendar.YEAR) - 18, (int) years.get(0).getYear().getDate());
        assertEquals(12, years.get(0).getMoths().size());

        BirthdayYear thisYear = years.get(18);
        assertEquals(today.get(Calendar.YEAR), (int) thisYear.getYear().getDate());
        List<BirthdayMoth> months = thisYear.getMoths();
        assertEquals(today.get(Calendar.MONTH) + 1, months.size());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), months.get(months.size() - 1).getDays().size());
    }

    @Test
    public void februaryFollowsTheLeapYearRules() {
        TimePickerHelp help = new TimePickerHelp();
        assertEquals(29, help.getDaysInMonth(2012, 2));
        assertEquals(28, help.getDaysInMonth(2013, 2));
        assertEquals(28, help.getDaysInMonth(1900, 2));
        assertEquals(29, help.getDaysInMonth(2000, 2));
        assertEquals(30, help.getDaysInMonth(2013, 4));
        assertEquals(31, help.getDaysInMonth(2013, 12));
    }
}
