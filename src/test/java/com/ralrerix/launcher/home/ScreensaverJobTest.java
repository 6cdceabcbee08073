package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.view.FitWallpaperItemView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screensaver: its settings from the settings dialog's "屏保", the idle timer home starts, the slideshow
 * it opens and the key that ends it, the custom wallpapers and the USB import.
 */
public class ScreensaverJobTest extends SettingsJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent next(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static void press(View view) {
        assertTrue(view + " takes focus", view.requestFocus());
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void timeoutChosenInTheSettingsIsKept() throws Exception {
        backend("settings/unpaid");
        HomeActivity home = startHome();
        pressRow(openSettings(home), "屏保");
        Activity settings = startNext(home);
        assertTrue(settings instanceof ScreensaverSettingActivity);
        assertTrue(texts(settings).toString(), poll(3000, () -> texts(settings).contains("已关闭")));
        assertTrue(texts(settings).containsAll(java.util.Arrays.asList("屏保时间", "我的屏保")));
        press(settings.findViewById(R.id.selectScreensaverState));
        Dialog times = ShadowDialog.getLatestDialog();
        assertTrue(texts(times.getWindow().getDecorView()).contains("10分钟"));
        while (shadowOf(app).getNextStartedService() != null) { }
        press(times.findViewById(R.id.screensaver_10_minutes));
        assertTrue(poll(3000, () -> texts(settings).contains("10分钟")));
        assertTrue(AppContextHolder.getInstance().prefsHelper.getBoolean("SCREENSAVER_SETTING", false));
        assertEquals(600000L, AppContextHolder.getInstance().prefsHelper.getLong("SCREENSAVER_TIME", 0L));
        assertEquals(ScreensaverService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void idleTimerKeysRestartAndSlideshowEndsOnAKey() throws Exception {
        PreferenceStore store = RalrerixApplication.instance.appComponent.preferenceStore();
        store.setSoundEnabled(true).blockingGet();
        store.setLastPlayTime(3000L).blockingGet();
        HomeActivity home = startHome();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !ScreensaverService.class.getName().equals(started.getComponent().getClassName())) { }
        assertNotNull("home starts the idle timer", started);
        next(Void.class);
        long start = System.currentTimeMillis();
        ServiceController<ScreensaverService> timer = Robolectric.buildService(ScreensaverService.class, started).create().startCommand(0, 1);
        poll(500, () -> false);
        key(home, KeyEvent.KEYCODE_DPAD_DOWN);
        long keyAt = System.currentTimeMillis();
        assertTrue("the key comes before the 3 s timeout", keyAt - start < 2500);
        Intent[] saver = new Intent[1];
        assertTrue(poll(10000, () -> (saver[0] = next(ScreensaverActivity.class)) != null));
        // the key restarted the 3 s countdown once the keys had been quiet for 1 s
        assertTrue(System.currentTimeMillis() - keyAt >= 1000 + 3000 - 200);
        assertTrue(poll(3000, () -> shadowOf(timer.get()).isStoppedBySelf()));
        Activity slideshow = Robolectric.buildActivity(ScreensaverActivity.class, saver[0]).setup().visible().get();
        ImageView image = (ImageView) slideshow.findViewById(R.id.activity_screensaver_back2_iv);
        assertTrue(poll(5000, () -> image.getDrawable() != null));
        while (shadowOf(app).getNextStartedService() != null) { }
        key(slideshow, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(slideshow.isFinishing());
    }

    private static List<FitWallpaperItemView> tiles(View root, String tag) {
        List<FitWallpaperItemView> out = new ArrayList<>();
        if (root instanceof FitWallpaperItemView && root.getVisibility() == View.VISIBLE
                && root.getTag() instanceof WallpaperBean && tag.equals(((WallpaperBean) root.getTag()).tag)) {
            out.add((FitWallpaperItemView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(tiles(((ViewGroup) root).getChildAt(i), tag));
            }
        }
        return out;
    }

    private static void writeImage(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void customWallpapersAreListedAppliedAndDeleted() throws Exception {
        RalrerixApplication.instance.appComponent.preferenceStore().setSoundEnabled(true).blockingGet();
        // two images as the phone upload puts them
        ScreensaverService2 wallpapers = RalrerixApplication.instance.appComponent.screensaverService2();
        File dir = wallpapers.getScreensaverDir();
        dir.mkdirs();
        writeImage(new File(dir, "red.jpg"), 0xffcc2222);
        writeImage(new File(dir, "blue.jpg"), 0xff2222cc);
        backend("settings/unpaid");
        HomeActivity home = startHome();
        pressRow(openSettings(home), "屏保");
        Activity settings = startNext(home);
        assertTrue(poll(3000, () -> settings.findViewById(R.id.onClickByMyScreensaver).isFocusable()));
        press(settings.findViewById(R.id.onClickByMyScreensaver));
        Activity custom = startNext(settings);
        View root = custom.getWindow().getDecorView();
        assertTrue(poll(5000, () -> tiles(root, "image_file").size() == 2 && tiles(root, "function").size() == 2));
        // the phone-upload and USB tiles say what they do
        assertTrue(texts(root).toString(), texts(root).containsAll(java.util.Arrays.asList("手机上传", "U盘导入")));
        // UP from the second row's first tile lands on the tile above it, 手机上传
        FitWallpaperItemView upload = tiles(root, "function").get(0);
        FitWallpaperItemView below = tiles(root, "image_file").stream().filter(t -> t.getParent() != upload.getParent()).findFirst().get();
        below.requestFocus(); // the remote moved focus onto it
        remote(root, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(String.valueOf(root.findFocus()), upload.hasFocus());
        FitWallpaperItemView red = tiles(root, "image_file").get(0);
        String path = ((WallpaperBean) red.getTag()).downloadUrl;
        press(red);
        assertTrue(poll(3000, () -> wallpapers.getScreensavers().stream().anyMatch(saver -> path.equals(saver.getImages()))));
        // MENU on an image offers to delete it
        FitWallpaperItemView blue = tiles(root, "image_file").get(1);
        blue.requestFocus();
        key(blue, KeyEvent.KEYCODE_MENU);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), texts(confirm.getWindow().getDecorView()).contains("删除图片"));
        press(((android.app.AlertDialog) confirm).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(poll(3000, () -> tiles(root, "image_file").size() == 1));
        // the image set as screensaver, once deleted, is no screensaver any more
        FitWallpaperItemView left = tiles(root, "image_file").get(0);
        poll(300, () -> false); // a tile drops a key within 300 ms of its last one (DebounceListener); OK was pressed on it
        left.requestFocus();
        key(left, KeyEvent.KEYCODE_MENU);
        press(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(poll(3000, () -> !new File(path).exists()
                && wallpapers.getScreensavers().stream().noneMatch(saver -> path.equals(saver.getImages()))));
    }

    @Test
    public void usbImportWithoutADiskExplainsAndCloses() throws Exception {
        RalrerixApplication.instance.appComponent.preferenceStore().setSoundEnabled(true).blockingGet();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        backend("settings/unpaid");
        HomeActivity home = startHome();
        pressRow(openSettings(home), "屏保");
        Activity settings = startNext(home);
        assertTrue(poll(3000, () -> settings.findViewById(R.id.onClickByMyScreensaver).isFocusable()));
        press(settings.findViewById(R.id.onClickByMyScreensaver));
        Activity custom = startNext(settings);
        View root = custom.getWindow().getDecorView();
        assertTrue(poll(5000, () -> tiles(root, "function").size() == 2));
        press(tiles(root, "function").get(1));
        assertEquals("提示：将壁纸存入U盘，再插入电视即可。", ShadowToast.getTextOfLatestToast());
        assertNull(next(UTransmissionSetActivity.class));
        // started as the tile starts it once a disk is in: no disk found, nothing marked, it closes
        Activity usb = Robolectric.buildActivity(UTransmissionSetActivity.class, new Intent(app, UTransmissionSetActivity.class)).setup().visible().get();
        assertTrue(poll(3000, usb::isFinishing));
    }
}
