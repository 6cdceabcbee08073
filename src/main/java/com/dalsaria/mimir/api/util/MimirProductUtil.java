/*
 * Reads device properties from android.os.Build: manufacturer, model, channel, and fields split
 * from the RADIO string. Each value is computed lazily into a static field. It also rounds total
 * storage up to a fixed size tier and maps product modes to a memory limit.
 */
package com.dalsaria.mimir.api.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * 负责一些产品属性相关工具
 * 板子型号
 * 板子厂家
 * 板子的硬件配置等
 */

public final class MimirProductUtil {

    /**
     * Sizes are in bytes. The L on the last factor makes the final multiplication long, e.g.
     * 4*1024*1024 = 4,194,304 as int, then times 1024L = 4,294,967,296.
     */
    public static final long MEMORY_4G = 4 * 1024 * 1024 * 1024L;
    public static final long MEMORY_8G = 8 * 1024 * 1024 * 1024L;
    public static final long MEMORY_16G = 16 * 1024 * 1024 * 1024L;
    public static final long MEMORY_32G = 32 * 1024 * 1024 * 1024L;


    /**
     * 缓存板子型号
     */
    private static String model = null;

    /**
     * 缓存板子厂家
     */
    private static String boxFactory = null;
    /**
     * Each cached field is recomputed whenever it is null or empty, so a source value that yields
     * empty is read again on every call.
     */
    private static String boxType = null;
    private static String channel = null;
    private static String romType = null;

    private static String brandType = null;

    /**
     * 板子厂商
     */
    public static String getBoxBrand() {
        if (TextUtils.isEmpty(boxFactory)) {
            boxFactory = Build.MANUFACTURER;
        }
        return boxFactory;
    }

    /**
     * 板子型号
     */
    public static String getBoxType() {
        if (TextUtils.isEmpty(boxType)) {
            // Keeps the last whitespace-separated token of MODEL, e.g. " Box  Pro X1 " becomes
            // "X1".
            String trim = Build.MODEL.trim();
            String replaceBlank = trim.replaceAll("\\s+", " ");
            String[] boxStrs = replaceBlank.split(" ");
            boxType = boxStrs[boxStrs.length - 1];
        }
        return boxType;
    }

    /**
     * 品牌类型
     */
    public static String getBrandType() {
        if (TextUtils.isEmpty(brandType)) {
            // For example, RADIO "rom_acme_v2" gives "acme", and "rom" leaves brandType null.
            String radio = Build.RADIO;
            if (!TextUtils.isEmpty(radio)) {
                // The text after the first underscore; left unset when RADIO has none.
                String[] radioParts = radio.split("_");
                if (radioParts.length > 1) {
                    brandType = radioParts[1];
                }
            }
        }
        return brandType;
    }

    /**
     * 渠道号
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            // Removes all whitespace, e.g. "Box Pro X1" becomes "BoxProX1".
            channel = Build.MODEL.replaceAll("\\s+", "");
            return channel;
        } else {
            return channel;
        }
    }

    /**
     * 获取品牌型号
     */
    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
            return model;
        } else {
            return model;
        }
    }

    /**
     * 获取存储空间信息，总容量按 4G/8G/16G/32G 档位向上取整
     */
    public static long[] getModifyTotalSize() {
        // Index 0 is total bytes and index 1 is available bytes. Only the total is adjusted.
        long[] space = StorageSpaceUtil.getStorageSpace();

        long modifyTotal = space[0];

        // Rounds up to the next tier, e.g. 6.5 GiB becomes 8 GiB and 3 GiB becomes 4 GiB. Totals
        // above 32 GiB pass through unchanged.
        if (modifyTotal <= MEMORY_4G) {
            modifyTotal = MEMORY_4G;
        } else if (modifyTotal <= MEMORY_8G) {
            modifyTotal = MEMORY_8G;
        } else if (modifyTotal <= MEMORY_16G) {
            modifyTotal = MEMORY_16G;
        } else if (modifyTotal <= MEMORY_32G) {
            modifyTotal = MEMORY_32G;
        }

        space[0] = modifyTotal;

        return space;
    }

    public static long getProductMaxMemory(String productMode) {

        // A switch on a null String throws NullPointerException. Any mode not listed returns 0.
        switch (productMode) {
            case "product_mode_z1":
            case "product_mode_c1":
                return MEMORY_8G;
        }
        return 0;
    }

    public static String getRomType() {
        if (TextUtils.isEmpty(romType)) {
            String radio = Build.RADIO;
            if (!TextUtils.isEmpty(radio)) {
                // Takes the text before the first underscore, or the whole of RADIO when it has
                // none.
                romType = radio.split("_")[0];
            }
        }
        return romType;
    }
}
