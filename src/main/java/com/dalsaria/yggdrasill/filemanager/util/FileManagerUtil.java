/*
 * Reads ROM and product properties from SystemProperties and caches each one in a static field on
 * first use, falling back to "unknown", or to 0 for the code. The fields are not synchronized, so
 * two threads calling a getter for the first time may each read the property. getRequestUuid
 * builds a new identifier on every call.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.os.SystemProperties;

import java.util.UUID;

public class FileManagerUtil {
    public static final String TAG = "FileManagerUtil";
    public static final String PRODUCTMODEL_BAISIWEI = "C1";
    public static final String PRODUCTMODEL_YIDIAM = "Z1";

    private FileManagerUtil() {
    }

    private static Integer romCode;
    private static String romVersion;
    private static String productMode;
    private static String chipSymbol;


    public static String getChipSymBol() {
        if (chipSymbol == null) {
            try {
                // With try and finally but no catch, an exception from get still reaches the
                // caller, but the field is first set to "unknown", so later calls return "unknown"
                // without reading the property again.
                chipSymbol = SystemProperties.get("ro.product.rom.chipsymbol", "unknown");
            } finally {
                if (chipSymbol == null) {
                    chipSymbol = "unknown";
                }
            }
        }
        return chipSymbol;
    }

    public static String getProductMode() {
        if (productMode == null) {
            try {
                productMode = SystemProperties.get("ro.product.rom.productmodel", "unknown");
            } finally {
                if (productMode == null) {
                    productMode = "unknown";
                }
            }
        }
        return productMode;
    }

    public static String getRequestUuid() {
        // Joins a random UUID, an underscore and the current time in milliseconds.
        return UUID.randomUUID() + "_" + System.currentTimeMillis();
    }

    public static int getRomCode() {
        if (romCode == null) {
            try {
                // getInt returns the default 0 when the property is missing or not a number; the
                // finally covers a thrown exception in the same way as the string getters.
                romCode = SystemProperties.getInt("ro.product.rom.romvercode", 0);
            } finally {
                if (romCode == null) {
                    romCode = 0;
                }
            }
        }
        return romCode;
    }

    public static String getRomVersion() {
        if (romVersion == null) {
            try {
                romVersion = SystemProperties.get("ro.product.rom.romvername", "unknown");
            } finally {
                if (romVersion == null) {
                    romVersion = "unknown";
                }
            }
        }
        return romVersion;
    }

}
