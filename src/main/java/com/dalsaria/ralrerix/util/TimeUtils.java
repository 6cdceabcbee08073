package com.dalsaria.ralrerix.util;

import java.util.Calendar;

/**
 * Time of day as the message subtitles write it: hours and minutes as one number, 9:05 is 905.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static int getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
    }
}
