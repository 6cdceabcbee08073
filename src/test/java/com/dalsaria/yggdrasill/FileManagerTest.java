package com.dalsaria.yggdrasill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.filelist.YggdrasillFileListActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.adapter.FilesAdapter;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.option.adapter.FileOptionsAdapter;
import com.dalsaria.yggdrasill.filemanager.option.vm.FileOptionBean;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillApkMusicListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillVideoPictureListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.ApkMusicFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.VideoPictureFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.usbinfo.YggdrasillUsbInfoActivity;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A folder made by the test stands for a USB volume: it is announced to the file manager's
 * media receiver with MEDIA_MOUNTED and taken away with MEDIA_REMOVED.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    private static int volumes;

    private Application app;
    private File usb;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        usb = new File(app.getCacheDir(), "usb" + (++volumes));
        assertTrue(new File(usb, "Movies").mkdirs());
        make("Movies/trip.mp4");
        make("beach.jpg");
        make("song.mp3");
        make("game.apk");
        make("notes.txt");
    }

    @After
    public void tearDown() {
        FileManagerUsbReceiver.usbList.clear();
        YggdrasillFileManagerSettingsConfig.getInstance().removeUsbBean(usb.getAbsolutePath());
        YggdrasillFileManagerSettingsConfig.getInstance().removeUsbName(usb.getAbsolutePath());
    }

    private void make(String name) throws IOException {
        FileOutputStream out = new FileOutputStream(new File(usb, name));
        out.write(name.getBytes());
        out.close();
    }

    /**
     * Robolectric registers manifest receivers by their actions only, so an intent carrying the
     * volume's file: data would match none; the system's delivery is done here by hand.
     */
    private void media(String action) {
        new FileManagerUsbReceiver().onReceive(app, new Intent(action, Uri.fromFile(usb)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Mounts the volume and keeps its scan, as the volume list does before the other screens open. */
    private UsbBean mountAndScan() {
        media(Intent.ACTION_MEDIA_MOUNTED);
        UsbBean bean = SdcardUtils.getSDCardInfo(usb.getAbsolutePath(), true);
        YggdrasillFileManagerSettingsConfig.getInstance().addUsbBean(bean);
        return bean;
    }

    /** Lets the file manager's worker threads finish and their results reach the main thread. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static List<String> names(List<FileBean> beans) {
        List<String> names = new ArrayList<>();
        for (FileBean bean : beans) {
            names.add(bean.fileName);
        }
        return names;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent fileList(File dir) {
        return new Intent(app, YggdrasillFileListActivity.class)
                .putExtra(YggdrasillFileListActivity.DIR_PATH, dir.getAbsolutePath())
                .putExtra(YggdrasillFileListActivity.USB_BEAN_PATH, usb.getAbsolutePath());
    }

    private FilesAdapter filesOf(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.file_manager_activity_file_list_rv);
        return (FilesAdapter) rv.getAdapter();
    }


    @Test
    public void volumeInfoCountsEachTypeAndItsTilesOpenTheLists() throws Exception {
        media(Intent.ACTION_MEDIA_MOUNTED);
        YggdrasillUsbInfoActivity activity = open(YggdrasillUsbInfoActivity.class,
                new Intent(app, YggdrasillUsbInfoActivity.class).putExtra("usb_bean_path", usb.getAbsolutePath()));
        TextView video = activity.findViewById(R.id.file_manager_activity_usb_info_video_num_tv);
        await(() -> "1个视频".contentEquals(video.getText()));
        assertEquals("1个安装包", ((TextView) activity.findViewById(R.id.file_manager_activity_usb_info_apk_num_tv)).getText().toString());
        assertEquals("1张图片", ((TextView) activity.findViewById(R.id.file_manager_activity_usb_info_picture_num_tv)).getText().toString());
        assertEquals("1首音乐", ((TextView) activity.findViewById(R.id.file_manager_activity_usb_info_music_num_tv)).getText().toString());

        activity.findViewById(R.id.file_manager_activity_usb_info_video_file_rl).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(YggdrasillVideoPictureListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(YggdrasillVideoPictureListActivity.TYPE, -1));
        activity.findViewById(R.id.file_manager_activity_usb_info_all_file_rl).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(YggdrasillFileListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(usb.getAbsolutePath(), next.getStringExtra(YggdrasillFileListActivity.DIR_PATH));
    }

    @Test
    public void folderListShowsFoldersFirstAndOpensFoldersAndFiles() throws Exception {
        mountAndScan();
        YggdrasillFileListActivity activity = open(YggdrasillFileListActivity.class, fileList(usb));
        FilesAdapter adapter = filesOf(activity);
        await(() -> adapter.getFileList().size() == 5);
        assertEquals("Movies", adapter.getFileList().get(0).fileName);
        assertTrue(names(adapter.getFileList()).containsAll(java.util.Arrays.asList("beach.jpg", "song.mp3", "game.apk", "notes.txt")));

        activity.onItemClick(adapter.getFileList().get(0));
        Intent folder = shadowOf(app).getNextStartedActivity();
        assertEquals(new File(usb, "Movies").getAbsolutePath(), folder.getStringExtra(YggdrasillFileListActivity.DIR_PATH));
        YggdrasillFileListActivity sub = open(YggdrasillFileListActivity.class, folder);
        await(() -> names(filesOf(sub).getFileList()).equals(java.util.Collections.singletonList("trip.mp4")));

        FileBean notes = adapter.getFileList().get(names(adapter.getFileList()).indexOf("notes.txt"));
        activity.onItemClick(notes);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("notes.txt"));
    }

    @Test
    public void categoryListsShowTheirFilesAndAnApkGoesToTheInstaller() throws Exception {
        mountAndScan();
        YggdrasillVideoPictureListActivity videos = open(YggdrasillVideoPictureListActivity.class,
                new Intent(app, YggdrasillVideoPictureListActivity.class)
                        .putExtra(YggdrasillVideoPictureListActivity.USB_BEAN_PATH, usb.getAbsolutePath())
                        .putExtra(YggdrasillVideoPictureListActivity.TYPE, 1));
        RecyclerView videoRv = videos.findViewById(R.id.file_manager_activity_video_picture_list_rv);
        await(() -> names(((VideoPictureFilesAdapter) videoRv.getAdapter()).getDatas()).equals(java.util.Collections.singletonList("trip.mp4")));

        YggdrasillApkMusicListActivity apks = open(YggdrasillApkMusicListActivity.class,
                new Intent(app, YggdrasillApkMusicListActivity.class)
                        .putExtra(YggdrasillApkMusicListActivity.USB_BEAN_PATH, usb.getAbsolutePath())
                        .putExtra(YggdrasillApkMusicListActivity.TYPE, 6));
        RecyclerView apkRv = apks.findViewById(R.id.file_manager_activity_apk_music_list_rv);
        ApkMusicFilesAdapter apkAdapter = (ApkMusicFilesAdapter) apkRv.getAdapter();
        await(() -> names(apkAdapter.getDatas()).equals(java.util.Collections.singletonList("game.apk")));

        apks.onItemClick(apkAdapter.getDatas().get(0));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Opens the option menu on a file of the list screen and picks an option by its type. */
    private void option(YggdrasillFileListActivity activity, String target, int optionType) {
        FilesAdapter adapter = filesOf(activity);
        int index = names(adapter.getFileList()).indexOf(target);
        if (index >= 0) {
            activity.onItemMenuCLick(adapter.getFileList().get(index));
        } else {
            activity.onNoFileViewMenuClick();
        }
        YggdrasillFileOptionDialog dialog = (YggdrasillFileOptionDialog) ShadowDialog.getLatestDialog();
        ListView lv = dialog.findViewById(R.id.file_manager_dialog_option_lv);
        List<FileOptionBean> options = ((FileOptionsAdapter) lv.getAdapter()).getDatas();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).optionType == optionType) {
                dialog.onItemClick(null, i);
                return;
            }
        }
        throw new AssertionError("no option " + optionType);
    }

    private void type(String text) {
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.file_manager_dialog_input_edt)).setText(text);
        input.findViewById(R.id.file_manager_dialog_confirm_tv).performClick();
    }

    @Test
    public void copyAndPasteIntoAFolderKeepsTheSource() throws Exception {
        mountAndScan();
        YggdrasillFileListActivity activity = open(YggdrasillFileListActivity.class, fileList(usb));
        await(() -> filesOf(activity).getFileList().size() == 5);
        option(activity, "beach.jpg", 2);
        option(activity, "Movies", 1);
        File pasted = new File(usb, "beach(1).jpg");
        await(pasted::exists);
        assertTrue(new File(usb, "beach.jpg").exists());
        await(() -> names(filesOf(activity).getFileList()).contains("beach(1).jpg"));
    }

    @Test
    public void cutAndPasteMovesTheFile() throws Exception {
        mountAndScan();
        File movies = new File(usb, "Movies");
        YggdrasillFileListActivity sub = open(YggdrasillFileListActivity.class, fileList(movies));
        await(() -> filesOf(sub).getFileList().size() == 1);
        YggdrasillFileListActivity root = open(YggdrasillFileListActivity.class, fileList(usb));
        await(() -> filesOf(root).getFileList().size() == 5);
        option(root, "song.mp3", 3);
        option(sub, "trip.mp4", 1);
        await(() -> new File(movies, "song.mp3").exists() && !new File(usb, "song.mp3").exists());
        await(() -> !names(filesOf(root).getFileList()).contains("song.mp3"));
    }

    @Test
    public void deleteRemovesAFolderWithItsFiles() throws Exception {
        mountAndScan();
        YggdrasillFileListActivity activity = open(YggdrasillFileListActivity.class, fileList(usb));
        await(() -> filesOf(activity).getFileList().size() == 5);
        option(activity, "Movies", 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.file_manager_dialog_option_delete_sure_btn).performClick();
        await(() -> !new File(usb, "Movies").exists());
        await(() -> filesOf(activity).getFileList().size() == 4);
    }

    @Test
    public void renameAndNewFolderChangeTheFolder() throws Exception {
        mountAndScan();
        YggdrasillFileListActivity activity = open(YggdrasillFileListActivity.class, fileList(usb));
        await(() -> filesOf(activity).getFileList().size() == 5);
        option(activity, "notes.txt", 6);
        type("todo.txt");
        assertTrue(new File(usb, "todo.txt").exists());
        assertFalse(new File(usb, "notes.txt").exists());
        await(() -> names(filesOf(activity).getFileList()).contains("todo.txt"));

        option(activity, "todo.txt", 5);
        type("Albums");
        assertTrue(new File(usb, "Albums").isDirectory());
        await(() -> names(filesOf(activity).getFileList()).contains("Albums"));
    }

    @Test
    public void badNamesChangeNothing() throws Exception {
        mountAndScan();
        YggdrasillFileListActivity activity = open(YggdrasillFileListActivity.class, fileList(usb));
        await(() -> filesOf(activity).getFileList().size() == 5);
        option(activity, "notes.txt", 6);
        type("a/b.txt");
        option(activity, "notes.txt", 6);
        type("song.mp3");
        option(activity, "notes.txt", 5);
        type("   ");
        assertTrue(new File(usb, "notes.txt").exists());
        assertEquals(5, usb.list().length);
    }

}
