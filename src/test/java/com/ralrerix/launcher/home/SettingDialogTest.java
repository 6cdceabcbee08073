package com.ralrerix.launcher.home;

import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The settings dialog (J57-J61) from home's settings button, on the pay functions the back end answers.
 */
public class SettingDialogTest extends SettingsJobTest {

    @Test
    public void settingsButtonOpensTheTwoLevelDialog() throws Exception {
        backend("settings/unpaid");
        HomeActivity home = startHome();
        SettingDialog dialog = openSettings(home);
        assertTrue(rows(dialog).toString(), rows(dialog).containsAll(Arrays.asList("开机启动（免费体验7天）", "隐藏应用（免费体验7天）",
                "密码锁（免费体验7天）", "文件快传", "信号源", "深色主题", "屏保", "Wifi设置", "系统设置")));
        pressRow(dialog, "开机启动");
        assertTrue(poll(5000, () -> rows(dialog).contains("Alpha")));
        assertEquals("开机自启动", texts(dialog.findViewById(R.id.dialog_setting_title_tv)).get(0));
        key(dialog, KeyEvent.KEYCODE_BACK);
        assertTrue(poll(5000, () -> rows(dialog).contains("屏保")));
        assertTrue(dialog.isShowing());
        assertEquals("设置", texts(dialog.findViewById(R.id.dialog_setting_title_tv)).get(0));
    }
}
