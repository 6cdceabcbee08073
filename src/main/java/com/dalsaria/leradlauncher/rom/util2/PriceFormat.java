/*
 * Prefixes ￥ to a DecimalFormat rendering; an exception gives null.
 */
package com.dalsaria.leradlauncher.rom.util2;

import java.text.DecimalFormat;

/**
 * @description: 金额格式化显示
 **/
public final class PriceFormat {

	/**
	 * One decimal with no forced leading zero: 0.5f gives "￥.5".
	 */
	public static String formatPrice(float price) {
		String format = null;
		try {
			format = "￥" + new DecimalFormat("#.0").format(price);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return format;
	}

	/**
	 * Half-even rounding to whole units: 12.5 gives "￥12", 13.5 gives "￥14".
	 */
	public static String formatPrice(double price) {
		String format = null;
		try {
			format = "￥" + new DecimalFormat("#").format(price);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return format;
	}
}
