/*
 * A single number with a type label, used as the day entry itself and as the value inside month
 * and year entries.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help;

public class TimeData implements BirthdayDataHelp {

    private Integer date;
    private String type;

    public TimeData(Integer date, String type) {
        this.date = date;
        this.type = type;
    }

    public Integer getDate() {
        return date;
    }

    @Override
    public String getData() {
        // A null date gives the text "null" rather than throwing, because String.valueOf takes the
        // Integer as an Object.
        return String.valueOf(date);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TimeData{" +
                "date=" + date +
                ", type='" + type + '\'' +
                '}';
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }
}
