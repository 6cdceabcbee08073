package com.dalsaria.leradlauncher.rom.ui.setting.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralrerix.launcher.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock's PIN pad hands over a password only once four digits are in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    private final List<String> entered = new ArrayList<>();

    private PasswordDialog showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordDialog dialog = new PasswordDialog(activity);
        dialog.setPasswordListener(entered::add);
        dialog.showWithType(PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD);
        return dialog;
    }

    private void press(PasswordDialog dialog, String digits) {
        for (char c : digits.toCharArray()) {
            TextView key = new TextView(dialog.getContext());
            key.setText(String.valueOf(c));
            dialog.onClick(key);
        }
    }

    @Test
    public void fourDigitsThenConfirmHandOverThePassword() {
        PasswordDialog dialog = showDialog();
        press(dialog, "2580");
        dialog.onClick(dialog.findViewById(R.id.dialog_password_confirm_tv));
        assertEquals(1, entered.size());
        assertEquals("2580", entered.get(0));
    }

    @Test
    public void confirmWithFewerDigitsOrAfterClearHandsOverNothing() {
        PasswordDialog dialog = showDialog();
        press(dialog, "258");
        dialog.onClick(dialog.findViewById(R.id.dialog_password_confirm_tv));
        press(dialog, "0");
        dialog.onClick(dialog.findViewById(R.id.dialog_password_clear_tv));
        dialog.onClick(dialog.findViewById(R.id.dialog_password_confirm_tv));
        assertTrue(entered.isEmpty());
    }
}
