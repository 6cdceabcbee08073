/*
 * One year entry of the birthday picker: a year value with its list of month entries, each of
 * which holds its own days, so a year carries its whole month-and-day subtree. The text and type
 * label come from the year value.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help;

import java.util.List;

public class BirthdayYear implements BirthdayDataHelp {

    private TimeData year;
    private List<BirthdayMoth> moths;

    /**
     * The argument order is months first, then year, which is the reverse of the field order.
     */
    public BirthdayYear(List<BirthdayMoth> moths, TimeData year) {
        this.year = year;
        this.moths = moths;
    }

    public void setYear(TimeData year) {
        this.year = year;
    }

    public TimeData getYear() {
        return year;
    }

    @Override
    public String getData() {
        // The text is the year number; a null year throws NullPointerException here.
        return String.valueOf(year.getDate());
    }

    @Override
    public String getType() {
        return year.getType();
    }

    @Override
    public String toString() {
        return "BirthdayYear{" +
                "year=" + year +
                ", moths=" + moths +
                '}';
    }

    public List<BirthdayMoth> getMoths() {
        return moths;
    }

    public void setMoths(List<BirthdayMoth> moths) {
        this.moths = moths;
    }
}
