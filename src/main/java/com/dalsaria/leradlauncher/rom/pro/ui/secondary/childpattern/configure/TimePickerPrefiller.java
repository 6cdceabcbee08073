/*
 * Stateless function, shared through INSTANCE, that sets the picker's default year, month and day
 * indexes from the current user's stored child birthday. It returns the same picker object it
 * receives.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayMoth;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.TimePickerHelp;
import com.dalsaria.xfunc.XPair;

import io.reactivex.functions.Function;

public final class TimePickerPrefiller implements Function<TimePickerHelp, TimePickerHelp> {

    public static final TimePickerPrefiller INSTANCE = new TimePickerPrefiller();

    private TimePickerPrefiller() {
    }

    @Override
    public TimePickerHelp apply(TimePickerHelp pickerHelp) throws Exception {
        String birthday = UserUtil.getCurrentUser().getChildInfo().getBirthday();
        // An empty birthday, or one with no hyphen, leaves all defaults untouched.
        if (TextFormatUtil.isEmpty(birthday) || !birthday.contains("-")) {
            return pickerHelp;
        }

        // Expects three hyphen-separated parts; for example, 2015-6-20 gives year 2015, month 6
        // and day 20.
        String[] split = birthday.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];

        // 选中年份
        XPair yearPair = CollectionFinder.findFirstWithIndex(year, pickerHelp.getYears(),
                (s, birthdayYear) -> String.valueOf(birthdayYear.getYear().getDate()).equals(year));
        // The year is matched by exact string equality with its printed date. Each stage returns
        // early when nothing matches, so a missing year also leaves the month and day defaults
        // unset.
        if (yearPair == null || yearPair.key == null) {
            return pickerHelp;
        }
        pickerHelp.setDefaultYearIndex((Integer) yearPair.key);

        // 选中月份
        XPair monthPair = CollectionFinder.findFirstWithIndex(month,
                pickerHelp.getYears().get((Integer) yearPair.key).getMoths(),
                (s, birthdayMoth) -> String.valueOf(birthdayMoth.getMoth().getData()).equals(s));

        // The month was searched only among the matched year's months and must equal the printed
        // month data exactly.
        if (monthPair == null || monthPair.key == null) {
            return pickerHelp;
        }
        pickerHelp.setDefaultMonthIndex((Integer) monthPair.key);

        // 选中日期
        XPair dayPair = CollectionFinder.findFirstWithIndex(
                day,
                ((BirthdayMoth) monthPair.value).getDays(),
                (s, dataHelp) -> String.valueOf(dataHelp.getDate()).equals(s)
        );

        // The day was searched inside the month object found above, not through the year list
        // again.
        if (dayPair == null || dayPair.key == null) {
            return pickerHelp;
        }
        pickerHelp.setDefaultDayIndex((Integer) dayPair.key);
        return pickerHelp;
    }
}
