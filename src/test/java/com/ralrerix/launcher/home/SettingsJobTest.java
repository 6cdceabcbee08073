package com.ralrerix.launcher.home;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingAdapter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Host part of the settings jobs' tests: home kept and destroyed after each test (the program's event bus is
 * static, a home left alive would answer the next test's clicks), two installed apps, the settings dialog opened by
 * the remote's OK on home's settings button, its rows read and pressed as the remote does.
 */
public abstract class SettingsJobTest extends AppJobTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void forgetEarlierHomes() throws ReflectiveOperationException {
        // the bus is static too: homes other test classes leave alive would answer this test's home-screen clicks
        Field streams = EventBus.class.getDeclaredField("streams");
        Field type = EventBus2.class.getDeclaredField("type");
        streams.setAccessible(true);
        type.setAccessible(true);
        for (Object stream : (List<?>) streams.get(EventBus.getInstance())) {
            if (type.get(stream) == HomeFirstScreenClickEvent.class) {
                ((List<?>) streams.get(EventBus.getInstance())).remove(stream);
            }
        }
    }

    @After
    public void destroyHomes() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    protected HomeActivity startHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.alpha", "Alpha");
        install(app, "com.example.beta", "Beta");
        // a remote, not a touch screen: the launcher's views take focus out of touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        started.add(controller);
        HomeActivity home = controller.get();
        poll(30000, () -> texts(home).contains("个人中心"));
        return home;
    }

    private static void install(Application app, String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** OK on home's title-bar button with this id. */
    protected static void pressTitleButton(HomeActivity home, int id, int keyCode) {
        View button = home.findViewById(id);
        button.requestFocus();
        key(button, keyCode);
    }

    /** The settings dialog as home's settings button opens it, once its rows are in. */
    protected static SettingDialog openSettings(HomeActivity home) throws InterruptedException {
        pressTitleButton(home, R.id.main_title_view_setting_tpv, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(10000, () -> ShadowDialog.getLatestDialog() instanceof SettingDialog
                && ShadowDialog.getLatestDialog().isShowing() && rows(ShadowDialog.getLatestDialog()).size() > 0));
        return (SettingDialog) ShadowDialog.getLatestDialog();
    }

    protected static RecyclerView grid(Dialog dialog) {
        return (RecyclerView) dialog.findViewById(R.id.dialog_boot_setting_recycler_view);
    }

    /** The rows' titles as the dialog shows them. */
    protected static List<String> rows(Dialog dialog) {
        return texts(grid(dialog));
    }

    /** The row whose title starts with title: its focusable background, focused as the remote moves to it. */
    protected static View row(Dialog dialog, String title) throws InterruptedException {
        SettingAdapter adapter = (SettingAdapter) grid(dialog).getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getItemCount() && position < 0; i++) {
            position = adapter.getItem(i).title.startsWith(title) ? i : -1;
        }
        assertTrue(title + " in " + rows(dialog), position >= 0);
        grid(dialog).scrollToPosition(position);
        int at = position;
        poll(2000, () -> grid(dialog).findViewHolderForAdapterPosition(at) != null);
        View background = grid(dialog).findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.adapter_boot_setting_bg_view);
        assertTrue(title + " takes focus", background.getHeight() > 0 && background.requestFocus());
        return background;
    }

    protected static void pressRow(Dialog dialog, String title) throws InterruptedException {
        key(row(dialog, title), KeyEvent.KEYCODE_DPAD_CENTER);
        poll(300, () -> false);
    }

    protected static Boolean checked(Dialog dialog, String title) {
        SettingAdapter adapter = (SettingAdapter) grid(dialog).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).title.startsWith(title)) {
                return adapter.getItem(i).checked;
            }
        }
        assertNotNull(title, null);
        return null;
    }
}
