package com.ralrerix.launcher.home;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.SettingItemDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The settings dialog from home's settings button, on the pay functions the back end answers.
 */
public class SettingDialogTest extends SettingsJobTest {

    private static final long DAY = 24 * 3600 * 1000L;

    private static PrefsWrapper prefs() {
        return AppContextHolder.getInstance().prefsHelper;
    }

    private static String title(Dialog dialog) {
        return texts(dialog.findViewById(R.id.dialog_setting_title_tv)).get(0);
    }

    @Test
    public void settingsButtonOpensTheTwoLevelDialog() throws Exception {
        backend("settings/unpaid");
        SettingDialog dialog = openSettings(startHome());
        assertTrue(rows(dialog).toString(), rows(dialog).containsAll(Arrays.asList("开机启动（免费体验7天）", "隐藏应用（免费体验7天）",
                "密码锁（免费体验7天）", "文件快传", "信号源", "深色主题", "屏保", "Wifi设置", "系统设置")));
        pressRow(dialog, "开机启动");
        assertTrue(poll(5000, () -> rows(dialog).contains("Alpha")));
        assertEquals("开机自启动", title(dialog));
        key(dialog, KeyEvent.KEYCODE_BACK);
        assertTrue(poll(5000, () -> rows(dialog).contains("屏保")));
        assertTrue(dialog.isShowing());
        assertEquals("设置", title(dialog));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the switches read as drawn
    public void bootAppKeepsOneChoice() throws Exception {
        backend("settings/unpaid");
        SettingDialog dialog = openSettings(startHome());
        pressRow(dialog, "开机启动");
        assertTrue(poll(5000, () -> rows(dialog).contains("Alpha")));
        pressRow(dialog, "Alpha");
        assertEquals("开机后将自动打开应用「Alpha」", ShadowToast.getTextOfLatestToast());
        pressRow(dialog, "Beta");
        assertEquals("com.example.beta", prefs().getString("BOOT_SETTING_ID", ""));
        assertFalse(checked(dialog, "Alpha"));
        assertTrue(checked(dialog, "Beta"));
        // each row shows its switch, on and off told apart, on the grey row and on the focused one
        row(dialog, "Beta");
        int[] onFocused = look(dialog, "Beta");
        int[] offRow = look(dialog, "Alpha");
        row(dialog, "Alpha");
        int[] offFocused = look(dialog, "Alpha");
        int[] onRow = look(dialog, "Beta");
        for (int[] look : Arrays.asList(onFocused, offRow, offFocused, onRow)) {
            assertTrue(Arrays.toString(look), look[1] != look[0] && look[2] != look[0]);
        }
        assertNotEquals(onRow[1], offRow[2]);
        assertNotEquals(onFocused[1], offFocused[2]);
    }

    /** The row of title as drawn: its colour beside the switch, the switch's left quarter and its right quarter. */
    private static int[] look(Dialog dialog, String title) {
        for (int i = 0; i < grid(dialog).getChildCount(); i++) {
            View row = grid(dialog).getChildAt(i);
            if (((TextView) row.findViewById(R.id.adapter_boot_setting_title_tv)).getText().toString().startsWith(title)) {
                View box = row.findViewById(R.id.adapter_boot_setting_switch_iv);
                Bitmap drawn = picture(row);
                int y = box.getTop() + box.getHeight() / 2;
                return new int[]{drawn.getPixel(box.getLeft() - 4, y), drawn.getPixel(box.getLeft() + box.getWidth() / 4, y),
                        drawn.getPixel(box.getRight() - box.getWidth() / 4, y)};
            }
        }
        throw new AssertionError(title + " in " + rows(dialog));
    }

    @Test
    public void hiddenAppIsStoredAndItsTrialLastsSevenDays() throws Exception {
        backend("settings/unpaid");
        SettingDialog dialog = openSettings(startHome());
        pressRow(dialog, "隐藏应用");
        assertTrue(poll(5000, () -> rows(dialog).contains("Beta")));
        pressRow(dialog, "Beta");
        assertTrue(poll(3000, () -> prefs().getString("HIDE_APP", "").contains("com.example.beta")));
        assertTrue(checked(dialog, "Beta"));
        // the trial starts now: whole days left, rounded down
        assertTrue(System.currentTimeMillis() - prefs().getLong("HIDE_APP_START_EXPERIENCE_TIME", 0L) < 60000);
        key(dialog, KeyEvent.KEYCODE_BACK);
        assertTrue(rows(dialog).toString(), poll(5000, () -> rows(dialog).contains("隐藏应用（剩余6天体验）")));
    }

    @Test
    public void signalSourceAndDarkThemeToggle() throws Exception {
        backend("settings/unpaid");
        HomeActivity home = startHome();
        SettingDialog dialog = openSettings(home);
        pressRow(dialog, "信号源");
        assertTrue(checked(dialog, "信号源"));
        assertEquals("1", prefs().getString("SIGNAL_SOURCE_TOGGLE", ""));
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_title_view_hdmi_tpv).getVisibility());
        // the focus stays on 信号源: OK through the dialog's window flips it back
        key(dialog, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(3000, () -> !checked(dialog, "信号源")));
        pressRow(dialog, "深色主题");
        assertEquals("1", prefs().getString("DARK_THEME", ""));
        assertFalse(dialog.isShowing());
    }

    private static PasswordDialog enter(String digits) {
        PasswordDialog pin = (PasswordDialog) ShadowDialog.getLatestDialog();
        for (char digit : digits.toCharArray()) {
            View key = pin.findViewById(pin.getContext().getResources().getIdentifier("dialog_password_num" + digit + "_tv", "id",
                    pin.getContext().getPackageName()));
            key.requestFocus();
            key(key, KeyEvent.KEYCODE_DPAD_CENTER);
        }
        key(pin.findViewById(R.id.dialog_password_confirm_tv), KeyEvent.KEYCODE_DPAD_CENTER);
        return pin;
    }

    @Test
    public void passwordIsCreatedConfirmedAndReset() throws Exception {
        backend("settings/unpaid");
        SettingDialog dialog = openSettings(startHome());
        pressRow(dialog, "密码锁");
        assertTrue(poll(3000, () -> ShadowDialog.getLatestDialog() instanceof PasswordDialog));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("设置密码"));
        enter("1234");
        assertTrue(poll(3000, () -> "密码锁".equals(title(dialog))));
        assertEquals("1234", prefs().getString("LOCK_PASSWORD", ""));
        assertEquals(Arrays.asList("重置密码", "开机启动锁", "儿童锁"), rows(dialog));
        // each lock switch writes its own flag
        pressRow(dialog, "开机启动锁");
        assertTrue(prefs().getBoolean("BOOT_LOCK", false));
        assertFalse(prefs().getBoolean("CHILD_LOCK", false));
        pressRow(dialog, "儿童锁");
        assertTrue(prefs().getBoolean("CHILD_LOCK", false));
        key(dialog, KeyEvent.KEYCODE_BACK);
        assertTrue(poll(5000, () -> rows(dialog).contains("屏保")));
        // a wrong entry: toast, input cleared, dialog kept; then the right one
        pressRow(dialog, "密码锁");
        PasswordDialog pin = enter("9999");
        assertEquals("密码输入错误!", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isShowing());
        assertEquals(Arrays.asList("输入密码", "1", "2", "3", "4", "5", "6", "7", "8", "9", "删除", "0", "确定"), texts(pin.getWindow().getDecorView()));
        enter("1234");
        assertEquals("密码输入正确!", ShadowToast.getTextOfLatestToast());
        assertTrue(poll(3000, () -> "密码锁".equals(title(dialog))));
        pressRow(dialog, "重置密码");
        enter("5678");
        assertTrue(poll(3000, () -> "密码重置成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("5678", prefs().getString("LOCK_PASSWORD", ""));
    }

    @Test
    public void expiredTrialShowsThePayCodeAndStaysLockedUnpaid() throws Exception {
        backend("settings/unpaid");
        HomeActivity home = startHome();
        prefs().putLong("HIDE_APP_START_EXPERIENCE_TIME", System.currentTimeMillis() - 8 * DAY).commit();
        SettingDialog dialog = openSettings(home);
        pressRow(dialog, "隐藏应用（购买后使用）");
        assertTrue(poll(5000, () -> ShadowDialog.getLatestDialog() instanceof SettingItemDialog));
        Dialog pay = ShadowDialog.getLatestDialog();
        ImageView code = (ImageView) pay.findViewById(R.id.dialog_pay_function_qr_code_iv);
        assertTrue(poll(5000, () -> code.getDrawable() instanceof BitmapDrawable));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("微信扫码6.6元永久激活隐藏应用"));
        // the server's answer to the poll is "not paid"
        assertTrue(poll(5000, () -> backend.received().toString().contains("checkissubactivate")));
        poll(1000, () -> false);
        assertTrue(pay.isShowing());
        assertTrue(rows(dialog).contains("隐藏应用（购买后使用）"));
        pay.dismiss();
    }

    @Test
    public void serverSayingPaidUnlocksTheExpiredItem() throws Exception {
        backend("settings/paid");
        HomeActivity home = startHome();
        prefs().putLong("HIDE_APP_START_EXPERIENCE_TIME", System.currentTimeMillis() - 8 * DAY).commit();
        SettingDialog dialog = openSettings(home);
        assertTrue(rows(dialog).toString(), rows(dialog).contains("隐藏应用"));
        pressRow(dialog, "隐藏应用");
        assertTrue(poll(5000, () -> rows(dialog).contains("Beta")));
    }
}
