/*
 * String helpers: null-tolerant equality and emptiness checks, count abbreviation in 万 and 亿
 * units, and discount text built from two prices.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import com.dalsaria.xfunc.XPair;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * 文字格式化通用
 */

public class TextFormatUtil {

    public static boolean equalsSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isBlank(CharSequence charSequence) {
        // Whitespace-only text counts as blank after trim, e.g. "  " is blank but not empty.
        return charSequence == null || charSequence.toString().trim().length() == 0;
    }

    /**
     * Same rules as formatCount, but the number and unit come back as a pair, e.g. 12345 gives
     * ("1", "万+").
     */
    public static XPair<String, String> toCountParts(int num) {
        if (num < 10000) return new XPair<>(String.valueOf(num), "");
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0);
        format.setRoundingMode(RoundingMode.UP);
        if (num < 1e8) {
            if (num % 10000 == 0) {
                return new XPair<>(format.format(num / 10000).replace(",", ""), "万");
            } else {
                return new XPair<>(format.format(num / 10000).replace(",", ""), "万+");
            }
        } else {
            return new XPair<>(format.format(num / 100000000).replace(",", ""), "亿");
        }
    }


    /**
     * 数字格式化
     */
    public static String formatCount(int num) {
        // Below 10000, including negatives, the number is returned as is. Integer division
        // truncates before formatting: 20000 gives "2万", 12345 gives "1万+", 250000000 gives "2亿";
        // any commas from grouping are stripped.
        if (num < 10000) return String.valueOf(num);
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0);
        format.setRoundingMode(RoundingMode.UP);
        if (num < 1e8) {
            if (num % 10000 == 0)
                return format.format(num / 10000).replace(",", "") + "万";
            else
                return format.format(num / 10000).replace(",", "") + "万+";
        } else
            return format.format(num / 100000000).replace(",", "") + "亿";
    }

    public static String formatDiscount(Float appFee, Float OFee) {
        if (appFee == null || OFee == null || appFee == 0 || OFee == 0) {
            return "";
        } else {
            //前面的小于后面，才有打折
            if (appFee >= OFee) {
                return "";
            } else {
                // The ratio times ten gives the discount, e.g. 3.0 against 10.0 gives "3.00折";
                // equal or higher first prices and zeros give "".
                return String.format("%.2f折", (appFee * 10) / OFee);
            }
        }
    }
}
