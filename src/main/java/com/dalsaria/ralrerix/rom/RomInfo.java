package com.dalsaria.ralrerix.rom;

import android.os.Build;

import com.dalsaria.ralrerix.sysutil.SystemPropertyUtils;

/**
 * The device and ROM identity sent with requests: brand and model from Build, the ROM's model
 * number, out-model and version from its system properties.
 */
public final class RomInfo {

    private RomInfo() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getRomModel() {
        return Build.MODEL;
    }

    public static String getRomModelNumber() {
        return SystemPropertyUtils.getProductModelNumber();
    }

    public static String getRomOutModel() {
        return SystemPropertyUtils.getRomOutModel();
    }

    public static int getRomVersionCode() {
        return SystemPropertyUtils.getRomVersionCode();
    }

    public static String getRomVersionName() {
        return SystemPropertyUtils.getRomVersionName();
    }
}
