package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;
import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadServer;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalvino.downloader.DownloadService;
import com.dalvino.downloader.entities.DownloadEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.List;
import java.util.Set;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone's upload page on the port Home.onCreate opens, the files it sends, the received-files screen. */
public class FileUploadJobTest extends AppJobTest {

    private Application app;
    private HomeActivity home;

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
    public void startHome() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        stopServer();
        home = bootHome();
    }

    /** Stops the upload server home started, and any an earlier test's home left serving (each test is a fresh boot). */
    @After
    public void shutDown() {
        leaveHome();
        stopServer();
    }

    private void stopServer() {
        if (HomeActivity.webServer != null) {
            HomeActivity.webServer.stop();
            HomeActivity.webServer = null;
        }
        for (FileUploadServer server : servers()) {
            server.shutdown();
        }
    }

    private static List<FileUploadServer> servers() {
        List<FileUploadServer> servers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof FileUploadServer && thread.isAlive()) {
                servers.add((FileUploadServer) thread);
            }
        }
        return servers;
    }

    /**
     * The port the running upload server holds: 7788, or the next free one when another program has it. Network events
     * restart the server (NetworkEventSubscriber), so the one serving is looked up at each request.
     */
    private static int port() throws InterruptedException {
        int[] port = new int[1];
        assertTrue(poll(10000, () -> {
            for (FileUploadServer server : servers()) {
                ServerSocket socket = server.isRunning() ? ReflectionHelpers.getField(server, "serverSocket") : null;
                if (socket != null && !socket.isClosed()) {
                    port[0] = socket.getLocalPort();
                    return true;
                }
            }
            return false;
        }));
        return port[0];
    }

    private String http(String method, String path, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        c.setReadTimeout(20000);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        return code + " " + (in == null ? "" : new String(read(in), "UTF-8"));
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            got.write(buffer, 0, n);
        }
        in.close();
        return got.toByteArray();
    }

    /** The phone page's form: one multipart POST /upload with the files. */
    private String upload(String[] names, byte[][] contents) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < names.length; i++) {
            body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + names[i]
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            body.write(contents[i]);
            body.write("\r\n".getBytes());
        }
        body.write("--b0undary--\r\n".getBytes());
        return http("POST", "/upload", "multipart/form-data; boundary=b0undary", body.toByteArray());
    }

    private static byte[] jpeg(int color) {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static File received(String name) {
        return new File(RomManager.getInstance().dataComponent.getFileStore().getStructureFile(FileStructure.FILE_FAST_URL), name);
    }

    /** Runs the main looper with its clock going on (the receiver hands files on after a delay) until done. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        return await(8000, done);
    }

    private static boolean await(long ms, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static String asset(String path) throws Exception {
        return new String(read(RuntimeEnvironment.getApplication().getAssets().open(path)), "UTF-8");
    }

    /** The received-files screen as the settings dialog's file-transfer entry (SettingDialog FILE_TRANSFER) starts it. */
    private Activity receivedFiles() {
        FileUploadActivity.start(home, FileUploadActivity.SETTING_TYPE);
        return startNext(home);
    }

    /** Focus on the open or delete button of the row showing name, then the remote's OK. */
    private static void rowButton(Activity screen, String name, int buttonId) throws InterruptedException {
        assertTrue(texts(screen).toString(), await(() -> find(screen.getWindow().getDecorView(), name) != null));
        View row = find(screen.getWindow().getDecorView(), name);
        while (row.findViewById(buttonId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(buttonId).requestFocus();
        key(screen, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void thePhonePagesAreServedAndTwoUploadedFilesLandOnDisk() throws Exception {
        assertEquals("200 " + asset("html/index.html"), http("GET", "/", null, null));
        assertEquals("200 " + asset("wap/index.html"), http("GET", "/wap", null, null));
        byte[] picture = jpeg(Color.BLUE);
        assertEquals("200 ok", upload(new String[]{"holiday.jpg", "notes.txt"}, new byte[][]{picture, "a note".getBytes()}));
        assertTrue(poll(5000, () -> received("notes.txt").exists() && received("holiday.jpg").length() == picture.length));
        assertEquals("a note", new String(Files.readAllBytes(received("notes.txt").toPath())));
    }

    @Test
    public void sameNamedFilesSentTogetherAreAllKept() throws Exception {
        String[] names = new String[20];
        byte[][] contents = new byte[20][];
        for (int i = 0; i < names.length; i++) {
            names[i] = "same.txt";
            contents[i] = ("copy " + i).getBytes();
        }
        assertEquals("200 ok", upload(names, contents));
        assertTrue(poll(5000, () -> received("same(19).txt").length() > 0));
        Set<String> kept = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            kept.add(new String(Files.readAllBytes(received(i == 0 ? "same.txt" : "same(" + i + ").txt").toPath())));
        }
        assertEquals(20, kept.size());
    }

    @Test
    public void aLargeUploadShowsItsProgressAndIsAnnounced() throws Exception {
        byte[] clip = new byte[3 * 1024 * 1024 + 4096];
        assertEquals("200 ok", upload(new String[]{"clip.mp4"}, new byte[][]{clip}));
        assertTrue(poll(5000, () -> windowTexts().contains("文件已上传  100 %")));
        assertTrue(poll(5000, () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.dnagbeimarket.fileupload.action".equals(i.getAction())
                && "clip.mp4".equals(i.getStringExtra("name")) && received("clip.mp4").getPath().equals(i.getStringExtra("path")))));
    }

    private static List<String> windowTexts() {
        List<View> views = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance"), "mViews");
        List<String> shown = new ArrayList<>();
        for (View view : new ArrayList<>(views)) {
            shown.addAll(texts(view));
        }
        return shown;
    }

    @Test
    public void receivedFilesArriveLiveAndEachKindOpens() throws Exception {
        backend("files");
        Activity screen = receivedFiles();
        assertTrue(texts(screen).toString(), texts(screen).contains("文件快传")
                && texts(screen).stream().anyMatch(text -> text.matches("\\d+\\.\\d+\\.\\d+\\.\\d+:\\d+")));
        assertTrue(((ImageView) screen.findViewById(R.id.activity_file_fast_no_file_zxing_fiv)).getDrawable() != null);

        upload(new String[]{"game.apk", "clip.mp4", "song.mp3", "notes.txt"}, new byte[][]{new byte[64], new byte[64], new byte[64], "a note".getBytes()});
        assertTrue(texts(screen).toString(), await(() -> texts(screen).containsAll(Arrays.asList("game.apk", "clip.mp4", "song.mp3", "notes.txt"))));
        // the address's QR code from the list
        screen.findViewById(R.id.activity_file_fast_file_zxing_fiv).requestFocus();
        key(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing() && ((ImageView) qr.findViewById(R.id.dialog_qrcode_fiv)).getDrawable() != null);
        qr.dismiss();
        rowButton(screen, "game.apk", R.id.adapter_file_fast_open_ftv);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // the player, another app, may read the provider's file, in a task of its own
        int grantAndTask = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK;
        rowButton(screen, "clip.mp4", R.id.adapter_file_fast_open_ftv);
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals("video/*", video.getType());
        assertEquals(grantAndTask, video.getFlags() & grantAndTask);
        rowButton(screen, "song.mp3", R.id.adapter_file_fast_open_ftv);
        Intent audio = shadowOf(app).getNextStartedActivity();
        assertEquals("audio/*", audio.getType());
        assertEquals(grantAndTask, audio.getFlags() & grantAndTask);
        // a document: the app the back end names for it (asked for once the list shows) is offered
        assertTrue(await(() -> backend.received().stream().anyMatch(r -> r.path.endsWith("/thirdpart/uplist"))));
        await(1000, () -> false);
        rowButton(screen, "notes.txt", R.id.adapter_file_fast_open_ftv);
        Dialog apps = ShadowDialog.getLatestDialog();
        assertTrue(poll(3000, () -> apps.isShowing() && texts(apps.getWindow().getDecorView()).contains("WPS Office")));
        // picked, it is fetched; once the system has installed it, the document opens in it
        View wps = find(apps.getWindow().getDecorView(), "WPS Office");
        while (!wps.isFocusable()) {
            wps = (View) wps.getParent();
        }
        wps.requestFocus();
        key(apps, KeyEvent.KEYCODE_DPAD_CENTER);
        installViewer("cn.wps.moffice_i18n_TV", "text/plain");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:cn.wps.moffice_i18n_TV")));
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertTrue(opened[0].getData().getPath(), opened[0].getData().getPath().endsWith("/notes.txt"));
        assertEquals("cn.wps.moffice_i18n_TV", app.getPackageManager().resolveActivity(opened[0], 0).activityInfo.packageName);

        rowButton(screen, "notes.txt", R.id.adapter_file_fast_delete_ftv);
        assertTrue(await(() -> !received("notes.txt").exists() && !texts(screen).contains("notes.txt")));
    }

    /** What the system's install leaves: the package, with an activity that views the type. */
    private void installViewer(String pkg, String type) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName viewer = new ComponentName(pkg, pkg + ".Viewer");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void receivedImagesPageInThePreview() throws Exception {
        Activity screen = receivedFiles();
        upload(new String[]{"one.jpg"}, new byte[][]{jpeg(Color.RED)});
        assertTrue(await(() -> texts(screen).contains("one.jpg")));
        upload(new String[]{"two.jpg"}, new byte[][]{jpeg(Color.GREEN)});
        rowButton(screen, "two.jpg", R.id.adapter_file_fast_open_ftv);
        Activity preview = startNext(screen);
        // the page number and the count of received images
        assertEquals("2/2", String.join("", texts(preview)));
        key(preview, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("1/2", String.join("", texts(preview)));
    }

    // The phone sends an app; it goes to the download queue
    @Test
    public void aSentAppIsHandedToTheDownloadQueue() throws Exception {
        String answer = http("POST", "/sendappinfo", "application/x-www-form-urlencoded",
                "appid=42&url=http%3A%2F%2Fdownload.example%2Fgame.apk&title=Game&packname=com.example.game&appico=i&md5v=m&reurl=r&reurl2=r2".getBytes());
        assertTrue(answer, answer.startsWith("200 {") && answer.contains("\"status\":200"));
        Intent queued = shadowOf(app).getAllStartedServices().stream()
                .filter(i -> DownloadService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        DownloadEntry entry = (DownloadEntry) queued.getSerializableExtra("key_download_entry");
        assertEquals("http://download.example/game.apk", entry.url);
        assertEquals("com.example.game", entry.packName);
    }
}
