/*
 * Collects string constants that name SharedPreferences groups and entries. Nothing here reads or
 * writes storage; it only supplies names. Most values repeat their identifier exactly, except the
 * three Wi-Fi entries at the end, whose literals differ from their identifiers.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.prefs;

/**
 * Being final with a private constructor, the class can't be subclassed or instantiated, so its
 * members are used only statically.
 */
public final class PrefKeys {
    private PrefKeys() {
    }
    /**
     * When a value is used as a SharedPreferences name or key, the literal text is what gets
     * stored and matched exactly. Changing it leaves data already written under the old text
     * unreachable through the new one.
     */
    public static final String PREFS_GLOBAL = "PREFS_GLOBAL";
    public static final String PREFS_GLOBAL_USER_ID = "PREFS_GLOBAL_USER_ID";
    public static final String PREFS_GLOBAL_BOOT_GUIDED = "PREFS_GLOBAL_BOOT_GUIDED";
    public static final String PREFS_GLOBAL_MAIN_NEWBIE_GUIDED = "PREFS_GLOBAL_MAIN_NEWBIE_GUIDED";
    public static final String PREFS_GLOBAL_SPORT_NEWBIE_GUIDED = "PREFS_GLOBAL_SPORT_NEWBIE_GUIDED";
    public static final String PREFS_GLOBAL_LAST_USER_ID = "PREFS_GLOBAL_LAST_USER_ID";
    public static final String PREFS_GLOBAL_IS_PROD_ENV = "PREFS_GLOBAL_IS_PROD_ENV";
    public static final String APP_LAUNCHER_MODE = "APP_LAUNCHER_MODE";
    /**
     * 用户
     */
    public static final String PREFS_USER = "PREFS_USER";

    /**
     * 设置信息
     */
    public static final String PREFS_MIMIR_SETTING = "PREFS_MIMIR_SETTING";
    // 定位省
    public static final String PREFS_MIMIR_SETTING_LOCATION_PROVINCE = "PREFS_MIMIR_SETTING_LOCATION_PROVINCE";
    // 定位市
    public static final String PREFS_MIMIR_SETTING_LOCATION_CITY = "PREFS_MIMIR_SETTING_LOCATION_CITY";
    // 定位区
    public static final String PREFS_MIMIR_SETTING_LOCATION_DISTRICT = "PREFS_MIMIR_SETTING_LOCATION_DISTRICT";
    // 定位code
    public static final String PREFS_MIMIR_SETTING_LOCATION_CODE = "PREFS_MIMIR_SETTING_LOCATION_CODE";
    // 是否有新版本
    public static final String PREFS_MIMIR_SETTING_ROM_UPDATE = "PREFS_MIMIR_SETTING_ROM_UPDATE";
    // 新版本code
    public static final String PREFS_MIMIR_SETTING_ROM_CODE = "PREFS_MIMIR_SETTING_ROM_CODE";
    // 新版本名称
    public static final String PREFS_MIMIR_SETTING_ROM_VNAME = "PREFS_MIMIR_SETTING_ROM_VNAME";
    // 新版本名称（新）
    public static final String PREFS_MIMIR_SETTING_ROM_VNAME_NEW = "PREFS_MIMIR_SETTING_ROM_VNAME_NEW";
    // 新版本文件大小
    public static final String PREFS_MIMIR_SETTING_ROM_SIZE = "PREFS_MIMIR_SETTING_ROM_SIZE";
    // 新版本描述
    public static final String PREFS_MIMIR_SETTING_ROM_DESC = "PREFS_MIMIR_SETTING_ROM_DESC";

    /**
     * From here on, the constants drop the PREFS_ prefix, though their values still equal their
     * identifiers.
     */
    public static final String BOOT_SETTING_ID = "BOOT_SETTING_ID";

    public static final String SYSTEM_LAUNCHER = "SYSTEM_LAUNCHER";

    public static final String DARK_THEME = "DARK_THEME";

    /**
     * These three are separate, distinct literals that differ only in their first word, so each
     * names its own entry.
     */
    public static final String BOOT_APP_START_EXPERIENCE_TIME = "BOOT_APP_START_EXPERIENCE_TIME";
    public static final String HIDE_APP_START_EXPERIENCE_TIME = "HIDE_APP_START_EXPERIENCE_TIME";
    public static final String PWD_LOCK_START_EXPERIENCE_TIME = "PWD_LOCK_START_EXPERIENCE_TIME";

    // 显示/隐藏应用开关
    public static final String HIDE_APP = "HIDE_APP";
    // 信号源切换开关
    public static final String SIGNAL_SOURCE_TOGGLE = "SIGNAL_SOURCE_TOGGLE";
    // 上传设备信息设置
    public static final String UPLOAD_DEVICE_INFO = "UPLOAD_DEVICE_INFO";
    // 屏保设置
    public static final String SCREENSAVER_SETTING = "SCREENSAVER_SETTING";
    // 屏保时间
    public static final String SCREENSAVER_TIME = "SCREENSAVER_TIME";
    // 应用类别位置
    public static final String CATEGORY_POS = "CATEGORY_POS";
    // 开机锁
    public static final String BOOT_LOCK = "BOOT_LOCK";
    // 儿童锁
    public static final String CHILD_LOCK = "CHILD_LOCK";
    // 锁密码
    public static final String LOCK_PASSWORD = "LOCK_PASSWORD";

    /**
     * This key carries the PREFS_MIMIR_SETTING prefix of the earlier group even though it sits
     * after the lock keys. The prefix is only part of the literal and places it in no store by
     * itself.
     */
    public static final String PREFS_MIMIR_SETTING_DEVICE_ID = "PREFS_MIMIR_SETTING_DEVICE_ID";

    /**
     * Like every constant here, this is just a name; which store or key it denotes depends on the
     * code that passes it to SharedPreferences.
     */
    public static final String PREFS_DEVICE_SIGNAL_PREFS = "PREFS_DEVICE_SIGNAL_PREFS";

    // Wi-Fi开关
    public static final String WIFI_TOGGLE = "WIFI_TOGGLE";
    // 最近的wifi名称
    public static final String LAST_WIFI = "dalsariaLastWifi";
    // 最近的wifi bssid
    public static final String LAST_WIFI_BSSID = "dalsariaLastWifiBSSID";
    // 最近的wifi密码
    public static final String LAST_PASSWORD = "dalsariaLastPassword";
}
