/*
 * Classifies the running device from Build.BRAND and Build.MODEL into one of the SpecialDevice
 * values, falling back to Unknow.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * 当前设备信息工具
 */
public class SpecialDeviceUtil {

    public enum SpecialDevice {
        /**
         * 创维电视
         */
        Skyworth,
        /**
         * TV918 飞利浦
         */
        Philips_Tv918,
        /**
         * 乐视
         */
        Letv,
        /**
         * 未知
         */
        Unknow,
    }


    public static SpecialDevice detectDevice() {
        if (!TextUtils.isEmpty(Build.BRAND)) {
            String brand = Build.BRAND.toLowerCase();
            // Checks run in order and the first hit wins, so a brand containing both "letv" and
            // "skyworth" reports Letv.
            if (brand.contains("letv") || brand.contains("mstar")) {
                return SpecialDevice.Letv;
            }

            // Unlike the lowercased contains checks, this needs exact, case-sensitive model and
            // brand strings.
            if (TextUtils.equals(Build.MODEL, "TV918") && TextUtils.equals(Build.BRAND, "PHILIPS_TENCENT")) {
                return SpecialDevice.Philips_Tv918;
            }

            if (brand.contains("skyworth") || brand.contains("coocaa")) {
                return SpecialDevice.Skyworth;
            }

        }

        return SpecialDevice.Unknow;
    }

}
