/*
 * Mutable holder for one settings row: display fields, nullable Boolean flags, an optional package
 * name and id, and a SettingType. The flags are Boolean, not boolean, so null can mean absent;
 * SettingViewHolder hides the switch when checked is null.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.bean;

import android.graphics.drawable.Drawable;

public class SettingItem {

    public static final String ITEM_ID_15 = "15";
    public static final String ITEM_ID_16 = "16";
    public static final String ITEM_ID_17 = "17";

    public Drawable icon;
    public String title;
    public String description;

    /**
     * Null means the row shows no switch; true or false selects its drawn state.
     */
    public Boolean checked;
    public Boolean enabled;
    public Boolean locked;

    public String packageName;

    public String id;

    public SettingType type;

    public enum SettingType {
        SYSTEM_LAUNCHER,   // 设置为系统桌面
        HIDE_APP,          // 隐藏应用
        FILE_TRANSFER,     // 文件传输
        PASSWORD_LOCK,     // 密码锁
        RESET_LOCK,        // 重置锁
        BOOT_LOCK,         // 开机锁
        CHILD_LOCK,        // 儿童锁
        BOOT_SETTING,      // 开机设置
        DARK_THEME,        // 深色主题
        SIGNAL_SOURCE,     // 信号源
        SCREENSAVER,       // 屏保设置
        WIFI_SETTING,      // wifi设置
        SYSTEM_SETTING,    // 系统设置
        UPDATE             // 检测升级
    }

}
