/*
 * Empty marker event that SettingDialog posts on the EventBus after the dark-theme switch
 * succeeds.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

public class DarkThemeChangedEvent {
}
