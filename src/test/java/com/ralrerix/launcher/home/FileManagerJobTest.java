package com.ralrerix.launcher.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.GoDownloadAppDialog;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import androidx.test.platform.app.InstrumentationRegistry;

import standin.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FileManagerJobTest extends AppJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Application app;
    private File usb;

    private ActivityController<HomeActivity> homeController;

    /** Home as the program starts it; destroyed after the test so its event subscribers leave the bus with it. */
    private HomeActivity bootHome() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        return homeController.get();
    }

    private void leaveHome() {
        if (homeController != null) {
            homeController.pause().stop().destroy();
        }
    }

    @Before
    public void plugIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        usb = temp.newFolder("usb");
        new File(usb, "docs").mkdirs();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(usb, "a.jpg"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Files.write(new File(usb, "b.mp4").toPath(), new byte[2048]);
        Files.write(new File(usb, "c.apk").toPath(), new byte[4096]);
        Files.write(new File(usb, "d.mp3").toPath(), new byte[1024]);
        Files.write(new File(usb, "e.txt").toPath(), "hello".getBytes());
    }

    @After
    public void unplug() {
        leaveHome();
        FileManagerUsbReceiver.usbList.clear();
        YggdrasillFileManagerSettingsConfig.getInstance().removeUsbBean(usb.getAbsolutePath());
        YggdrasillFileManagerSettingsConfig.getInstance().removeUsbName(usb.getAbsolutePath());
    }

    /** The system's media broadcast for the volume, handed to the manifest receivers as the system matches them. */
    private void media(String action) {
        Intent intent = new Intent(action, Uri.fromFile(usb));
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(action) && w.getIntentFilter().countDataSchemes() == 0) {
                w.getBroadcastReceiver().onReceive(app, intent);
            }
        }
        app.sendBroadcast(intent);
    }

    /** Focus on the row, tile or button under root that shows text, then the remote's OK (or another key). */
    private static void press(View root, String text, int keyCode) throws InterruptedException {
        poll(10000, () -> find(root, text) != null);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!view.isFocusable()) {
            view = (View) view.getParent();
        }
        press(root, view, keyCode);
    }

    private static void press(View root, View view, int keyCode) {
        view.requestFocus();
        key(root, keyCode);
    }

    private static void ok(Activity activity, String text) throws InterruptedException {
        press(activity.getWindow().getDecorView(), text, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private static View shown(Dialog dialog) {
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Drops what home started on its own while it came up, so the next started activity is the one a key opened. */
    private void forgetStarted(HomeActivity home) throws InterruptedException {
        assertTrue(poll(30000, () -> texts(home).contains("个人中心")));
        while (shadowOf(home).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Home's file-manager button opens the volume list. */
    private Activity volumes() throws InterruptedException {
        media(Intent.ACTION_MEDIA_MOUNTED);
        HomeActivity home = bootHome();
        forgetStarted(home);
        home.findViewById(R.id.main_title_view_file_manager_tpv).requestFocus();
        key(home, KeyEvent.KEYCODE_DPAD_CENTER);
        // the button clicks once it has grown back from its press (PressScaleListener)
        assertTrue(poll(3000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(home).peekNextStartedActivity() != null;
        }));
        Activity manager = startNext(home);
        assertTrue(texts(manager).toString(), poll(10000, () -> texts(manager).contains("移动磁盘1")));
        return manager;
    }

    private Activity info() throws InterruptedException {
        Activity manager = volumes();
        ok(manager, "移动磁盘1");
        Activity info = startNext(manager);
        assertTrue(texts(info).toString(), poll(10000, () -> texts(info).contains("1首音乐")));
        return info;
    }

    private Activity allFiles() throws InterruptedException {
        Activity info = info();
        // the all-files tile shows the free space
        press(info.getWindow().getDecorView(), info.findViewById(R.id.file_manager_activity_usb_info_all_file_rl), KeyEvent.KEYCODE_DPAD_CENTER);
        Activity list = startNext(info);
        assertTrue(texts(list).toString(), poll(10000, () -> texts(list).contains("e.txt")));
        return list;
    }

    /** Whether the two views are shown with a size and apart on the screen, neither over the other. */
    private static boolean apart(View a, View b) {
        int[] la = new int[2];
        int[] lb = new int[2];
        a.getLocationOnScreen(la);
        b.getLocationOnScreen(lb);
        Rect ra = new Rect(la[0], la[1], la[0] + a.getWidth(), la[1] + a.getHeight());
        Rect rb = new Rect(lb[0], lb[1], lb[0] + b.getWidth(), lb[1] + b.getHeight());
        return a.isShown() && b.isShown() && !ra.isEmpty() && !rb.isEmpty() && !Rect.intersects(ra, rb);
    }

    @Test
    public void fileManagerButtonListsTheMountedVolume() throws InterruptedException {
        Activity manager = volumes();
        assertTrue(texts(manager).toString(), texts(manager).containsAll(Arrays.asList("文件管理", "共1个设备")));
        View root = manager.getWindow().getDecorView();
        assertTrue(apart(find(root, "文件管理"), find(root, "共1个设备")));
    }

    @Test
    public void volumeInfoCountsEachKind() throws InterruptedException {
        Activity info = info();
        assertTrue(texts(info).toString(), texts(info).containsAll(Arrays.asList("1个安装包", "1个视频", "1张图片", "1首音乐")));
    }

    @Test
    public void allFilesBrowsesFoldersAndOpensAFile() throws Exception {
        Files.write(new File(usb, "docs/f.txt").toPath(), "in docs".getBytes());
        new File(usb, "empty").mkdirs();
        Activity list = allFiles();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("docs", "a.jpg", "b.mp4", "c.apk", "d.mp3")));
        ok(list, "e.txt");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(new File(usb, "e.txt")).getPath(), open.getData().getPath());
        View root = list.getWindow().getDecorView();
        assertTrue(apart(find(root, "全部文件"), find(root, "移动磁盘1")));
        ok(list, "docs");
        Activity docs = startNext(list);
        assertTrue(texts(docs).toString(), poll(10000, () -> texts(docs).contains("f.txt")));
        // an empty folder shows its picture with the tip below it
        ok(list, "empty");
        Activity empty = startNext(list);
        assertTrue(texts(empty).toString(), poll(10000, () -> texts(empty).contains("没有文件哦")));
        assertTrue(apart(empty.findViewById(R.id.file_manager_no_file_iv), find(empty.getWindow().getDecorView(), "没有文件哦")));
    }

    @Test
    public void categoryListsOpenTheirFilesAndAnApkGoesToTheInstaller() throws InterruptedException {
        Activity info = info();
        ok(info, "1个视频");
        Activity videos = startNext(info);
        ok(videos, "b.mp4");
        assertEquals("video/*", shadowOf(videos).getNextStartedActivity().getType());
        ok(info, "1个安装包");
        Activity apks = startNext(info);
        ok(apks, "c.apk");
        assertEquals("application/vnd.android.package-archive", shadowOf(apks).getNextStartedActivity().getType());
    }

    @Test
    public void fileDialogsShowTheirWordsAndChangeTheDisk() throws InterruptedException {
        Activity list = allFiles();
        press(list.getWindow().getDecorView(), "e.txt", KeyEvent.KEYCODE_MENU);
        press(shown(ShadowDialog.getLatestDialog()), "重命名", KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(texts(shown(input)).containsAll(Arrays.asList("确定", "取消")));
        ((TextView) input.findViewById(R.id.file_manager_dialog_input_edt)).setText("notes.txt");
        press(shown(input), "确定", KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(new File(usb, "notes.txt").exists());
        assertTrue(texts(list).toString(), poll(5000, () -> texts(list).contains("notes.txt")));

        press(list.getWindow().getDecorView(), "notes.txt", KeyEvent.KEYCODE_MENU);
        press(shown(ShadowDialog.getLatestDialog()), "删除", KeyEvent.KEYCODE_DPAD_CENTER);
        View sure = shown(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("确定删除吗？", "确定", "取消"), texts(sure));
        press(sure, "确定", KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(poll(5000, () -> !new File(usb, "notes.txt").exists() && !texts(list).contains("notes.txt")));
    }

    // A mistake: a blank folder name is refused
    @Test
    public void aBlankFolderNameIsRefused() throws InterruptedException {
        Activity list = allFiles();
        press(list.getWindow().getDecorView(), "e.txt", KeyEvent.KEYCODE_MENU);
        press(shown(ShadowDialog.getLatestDialog()), "新建", KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.file_manager_dialog_input_edt)).setText("   ");
        press(shown(input), "确定", KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("名称不合法", ShadowToast.getTextOfLatestToast());
        assertEquals(6, usb.list().length);
    }

    // The back end recommends no app of the kind asked for: the dialog still asks to get one
    @Test
    public void goDownloadDialogWithNoRecommendedAppShowsItsPrompt() throws Exception {
        File data = temp.newFolder("backend");
        new File(data, "api.example/os/other").mkdirs();
        Files.write(new File(data, "api.example/os/other/defaultapp").toPath(),
                "{\"code\":0,\"data\":[{\"appid\":7,\"name\":\"Player\",\"type\":2}]}".getBytes());
        backend = new BackendStandIn(data, 0).pointHttpHere();
        GoDownloadAppDialog dialog = new GoDownloadAppDialog(allFiles(), 1);
        dialog.show();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                poll(10000, () -> texts(dialog.getWindow().getDecorView()).contains("下载应用，打开文件")));
    }

    // The USB prompt opens the file manager; pulling the stick closes its screens
    @Test
    public void usbPromptOpensTheFileManagerAndRemovalClosesIt() throws InterruptedException {
        HomeActivity home = bootHome();
        forgetStarted(home);
        media(Intent.ACTION_MEDIA_MOUNTED);
        assertTrue(poll(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("检测到外接设备，是否打开？")));
        press(shown(ShadowDialog.getLatestDialog()), "确定", KeyEvent.KEYCODE_DPAD_CENTER);
        Activity manager = startNext(home);
        assertTrue(texts(manager).toString(), poll(10000, () -> texts(manager).contains("移动磁盘1")));
        ok(manager, "移动磁盘1");
        Activity info = startNext(manager);
        media(Intent.ACTION_MEDIA_REMOVED);
        assertTrue(poll(5000, () -> info.isFinishing() && manager.isFinishing()));
    }
}
