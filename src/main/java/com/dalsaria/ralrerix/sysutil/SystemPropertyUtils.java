/*
 * Reads product model and ROM version build properties; each getter supplies its own fallback when
 * the property is unset.
 */
package com.dalsaria.ralrerix.sysutil;

import android.os.SystemProperties;

public class SystemPropertyUtils {

    public static String getProductModelNumber() {
        return SystemProperties.get("ro.product.model_number", "unknown");
    }

    public static int getRomVersionCode() {
        return SystemProperties.getInt("ro.product.rom.romvercode", 0);
    }

    public static String getRomOutModel() {
        return SystemProperties.get("ro.build.romoutmodel", "unknown");
    }

    public static String getRomVersionName() {
        return SystemProperties.get("ro.product.rom.romvername", "1.0");
    }

    public static String getRomVersionNameOrNull() {

        // No default is passed, so an unset property yields whatever SystemProperties.get returns
        // alone, not "1.0".
        String romVersionName = SystemProperties.get("ro.product.rom.romvername");

        return romVersionName;

    }
}
