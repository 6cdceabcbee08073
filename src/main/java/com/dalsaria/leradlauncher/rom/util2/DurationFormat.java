/*
 * Formats a millisecond count as zero-padded hours:minutes:seconds, dropping leftover
 * milliseconds; hours are not wrapped at 24, so 90061000 ms gives "25:01:01".
 */
package com.dalsaria.leradlauncher.rom.util2;

import java.text.DecimalFormat;

/**
 * @description: 时间格式化工具
 **/
public class DurationFormat {
	public DurationFormat() {
	}

	public static String formatDuration(long millis) {
		long second = millis / 1000L;
		long minute = second / 60L;
		long hour = minute / 60L;
		minute %= 60L;
		second %= 60L;
		DecimalFormat decimal = new DecimalFormat();
		decimal.applyPattern("00");
		return decimal.format(hour) + ":" + decimal.format(minute) + ":" + decimal.format(second);
	}
}
