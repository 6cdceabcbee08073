package com.dalsaria.ralrerix.sysutil;

import android.os.SystemProperties;

/**
 * Reads build properties; each getter returns its fallback when the property is unset.
 */
public class SystemPropertyUtils {

    public static String getProductModelNumber() {
        String productModelNumber = SystemProperties.get("ro.product.model_number", "unknown");
        return productModelNumber;
    }

    public static int getRomVersionCode() {
        // Returns 0 when the property is unset.
        int romVersionCode = SystemProperties.getInt("ro.product.rom.romvercode", 0);
        return romVersionCode;
    }

    public static String getRomOutModel() {
        String outModel = SystemProperties.get("ro.build.romoutmodel", "unknown");
        return outModel;
    }

    public static String getRomVersionName() {
        String romVersionName = SystemProperties.get("ro.product.rom.romvername", "1.0");
        return romVersionName;
    }

    /**
     * No fallback is passed, unlike getRomVersionName; callers get whatever SystemProperties
     * returns for an unset key.
     */
    public static String getRomVersionNameOrNull() {

        String romVersionName = SystemProperties.get("ro.product.rom.romvername");

        return romVersionName;

    }
}
