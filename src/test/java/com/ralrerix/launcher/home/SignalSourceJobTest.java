package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's HDMI button and the signal app picker MENU opens on it, once the settings dialog's "信号源" shows
 * the button.
 */
public class SignalSourceJobTest extends SettingsJobTest {

    @Test
    public void hdmiButtonHintsThenOpensThePickedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as on a device: no vendor source screen is installed, starting one fails
        shadowOf(app).checkActivities(true);
        backend("settings/unpaid");
        HomeActivity home = startHome();
        pressRow(openSettings(home), "信号源");
        View hdmi = home.findViewById(R.id.main_title_view_hdmi_tpv);
        assertEquals(View.VISIBLE, hdmi.getVisibility());
        pressTitleButton(home, R.id.main_title_view_hdmi_tpv, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(3000, () -> "按菜单键选择".equals(ShadowToast.getTextOfLatestToast())));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        pressTitleButton(home, R.id.main_title_view_hdmi_tpv, KeyEvent.KEYCODE_MENU);
        poll(1000, () -> false);
        Activity picker = startNext(home);
        assertTrue(picker instanceof SignalSelectorActivity);
        assertTrue(texts(picker).toString(), poll(5000, () -> texts(picker).contains("Beta") && texts(picker).contains("Alpha")));
        View beta = find(picker.getWindow().getDecorView(), "Beta");
        View row = (View) beta.getParent();
        row.requestFocus();
        key(row, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(3000, picker::isFinishing));
        assertEquals("com.example.beta", AppContextHolder.getInstance().prefsHelper.getString("PREFS_DEVICE_SIGNAL_PREFS", ""));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        pressTitleButton(home, R.id.main_title_view_hdmi_tpv, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent[] opened = new Intent[1];
        assertTrue(poll(3000, () -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("com.example.beta", opened[0].getComponent().getPackageName());
    }

    @Test
    public void focusedAppInThePickerIsHighlighted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        backend("settings/unpaid");
        HomeActivity home = startHome();
        pressRow(openSettings(home), "信号源");
        pressTitleButton(home, R.id.main_title_view_hdmi_tpv, KeyEvent.KEYCODE_MENU);
        poll(1000, () -> false);
        Activity picker = startNext(home);
        assertTrue(texts(picker).toString(), poll(5000, () -> texts(picker).contains("Beta")));
        View row = (View) find(picker.getWindow().getDecorView(), "Beta").getParent();
        row.requestFocus();
        assertEquals(0x66EEEEEE, ((ColorDrawable) row.getBackground()).getColor());
    }
}
