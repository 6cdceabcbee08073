/*
 * One month entry of the birthday picker: a month value paired with the list of day entries that
 * the day column shows for it. The month value supplies both the text and the type label.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help;

import java.util.List;

public class BirthdayMoth implements BirthdayDataHelp {

    private List<TimeData> days;
    private TimeData moth;

    public BirthdayMoth(List<TimeData> days, TimeData moth) {
        this.days = days;
        this.moth = moth;
    }

    public List<TimeData> getDays() {
        return days;
    }

    public TimeData getMoth() {
        return moth;
    }

    @Override
    public String getData() {
        // The text is the month number; a null moth throws NullPointerException here.
        return String.valueOf(moth.getDate());
    }

    @Override
    public String getType() {
        // The type label comes from the month value, which TimePickerHelp builds with the month
        // suffix.
        return moth.getType();
    }

    @Override
    public String toString() {
        return "BirthdayMoth{" +
                "days=" + days +
                ", moth=" + moth +
                '}';
    }

    public void setDays(List<TimeData> days) {
        this.days = days;
    }

    public void setMoth(TimeData moth) {
        this.moth = moth;
    }
}
