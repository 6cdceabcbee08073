package com.ralrerix.launcher.home;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertTrue;

/**
 * J16: the home start asks the update host for the newest version; a newer one is offered in a dialog.
 */
public class SelfUpdateTest extends AppJobTest {

    @Test
    public void homeStartOffersTheNewerVersionTheUpdateHostNames() throws Exception {
        backend("platform");
        home();

        assertTrue(poll(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("9.9", "Faster home rows")));
        assertTrue(backend.received().stream().anyMatch(r -> (r.host + r.path).equals("update.example/api/checkupdate")));
    }
}
