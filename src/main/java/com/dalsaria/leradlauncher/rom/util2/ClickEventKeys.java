/*
 * Holds the string keys for click events, one static field per clickable element, split into a
 * home-page group and a settings-page group. Each value is "click_" followed by the page name and
 * the element in snake case.
 */
package com.dalsaria.leradlauncher.rom.util2;

/**
 * The fields are static but not final, so they are not compile-time constants: they cannot serve
 * as switch case labels, and any code can reassign one at runtime.
 */
public class ClickEventKeys {

	/**
	 * 首页
	 */
	public static String clickHomeSearch = "click_home_search"; //搜索
	public static String clickHomeSetting = "click_home_setting"; //设置
	public static String clickHomeSignalSource = "click_home_signal_source"; //信号源
	public static String clickHomeNotice = "click_home_notice"; //通知
	public static String clickHomeFileManagement = "click_home_file_management"; //文件管理
	public static String clickHomeUser = "click_home_user"; //个人中心
	public static String clickHomeNav = "click_home_nav"; //导航条
	public static String clickHomeRec = "click_home_rec"; //推荐位
	public static String clickHomeWatchingHistory = "click_home_watching_history"; //播放记录
	public static String clickHomeMyapp = "click_home_myapp"; //我的应用
	public static String clickHomeAddapp = "click_home_addapp"; //添加应用
	public static String clickHomeApp = "click_home_app"; //应用

	/**
	 * 设置页
	 */
	public static String clickSettingsBootLauncher = "click_settings_boot_launcher"; //开机启动桌面
	/**
	 * Settings keys all share the "click_settings_" prefix, while the home keys above share
	 * "click_home_".
	 */
	public static String clickSettingsHideApps = "click_settings_hide_apps"; //隐藏应用管理
	public static String clickSettingsPassword = "click_settings_password"; //设置密码
	public static String clickSettingsQuickFileTransfer = "click_settings_quick_file_transfer"; //文件快传
	public static String clickSettingsSignalSource = "click_settings_signal_source"; //信号源设置
	public static String clickSettingsDarkTheme = "click_settings_dark_theme"; //暗夜模式
	public static String clickSettingsSystemLauncher = "click_settings_system_launcher"; //系统桌面
	public static String clickSettingsScreensaver = "click_settings_screensaver"; //屏保
	public static String clickSettingsWifi = "click_settings_wifi"; //WIFI/网络设置
	public static String clickSettingsSystemSettings = "click_settings_system_settings"; //系统设置
	public static String clickSettingsVersion = "click_settings_version"; //当前版本
}
