package com.ralrerix.launcher.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;
import com.dalsaria.leradlauncher.rom.player.view.IqiyiPlayView;
import com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller.BasePlayerController;
import com.dalsaria.leradlauncher.rom.ui.video.iqiyi.controller.VideoPlayerController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.disposables.Disposable;
import standin.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application's services: event reporting to the report host, the partner player under
 * the media detail, and the system broadcasts the application registers for, sent with their real actions.
 */
public class ApplicationServicesTest extends AppJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void wifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private List<String> statisticsBodies() {
        return backend.received().stream().filter(r -> (r.host + r.path).equals("alpha.example/index/statistics"))
                .map(BackendStandIn.Received::bodyText).collect(Collectors.toList());
    }

    @Test
    public void networkConnectedUploadsTheStoredEventsWithTheDeviceParams() throws Exception {
        backend("platform");
        wifiConnected();

        assertTrue(poll(20000, () -> statisticsBodies().stream().anyMatch(b -> b.contains("network_connected"))));
        String body = statisticsBodies().stream().filter(b -> b.contains("network_connected")).findFirst().get();
        String data = URLDecoder.decode(body.replaceAll(".*(^|&)data=([^&]*).*", "$2"), "UTF-8");
        assertTrue(data, data.contains("\"action\":\"init\""));
        for (String param : new String[]{"packagename=", "channel=", "sign=", "deviceEid="}) {
            assertTrue(body, body.contains(param));
        }
    }

    @Test
    public void aCustomEventReachesTheReportHostThroughTheStatisticsManager() throws Exception {
        backend("platform");

        // what the push message processor reports on a new message
        AppContextHolder.eventTracker.reportMsgShow(app, "77");

        assertTrue(poll(20000, () -> statisticsBodies().stream().anyMatch(b -> b.contains("method="))));
        String body = statisticsBodies().stream().filter(b -> b.contains("method=")).findFirst().get();
        List<String> values = new ArrayList<>();
        for (String pair : body.split("&")) {
            if (pair.startsWith("method=") || pair.startsWith("aid=")) {
                values.add(DesCipher.getInstance().decrypt(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8")));
            }
        }
        Collections.sort(values);
        assertEquals("[77, msg_show]", values.toString());
    }

    @Test
    public void theMediaDetailPlayerPlaysOnThePartnerSdk() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout videoContainer = new FrameLayout(detail);
        detail.setContentView(videoContainer);

        // the steps MediaDetailPlayActivity.showHeader takes, then the jump its presenter hands on
        IqiyiPlayView playerView = new IqiyiPlayView(detail);
        VideoPlayerController controller = new VideoPlayerController(playerView);
        controller.setControllerListener(playerView);
        playerView.setPlayController(controller);
        controller.addSlot(new BasePlayerController.ContainerSlot(videoContainer, 1));
        JumpConfig jump = new JumpConfig();
        IQiyiJumpParam param = new IQiyiJumpParam();
        param.setAlbumId("a100");
        param.setTvId("t200");
        jump.setParam(param);
        controller.onJumpConfig(jump);

        assertTrue(poll(5000, () -> controller.getMediaPlayer() != null && controller.getMediaPlayer().isPlaying()));
        assertTrue(videoContainer.getChildCount() > 0);
    }

    @Test
    public void onlyANetworkChangeRestartsTheUploadServer() throws Exception {
        HomeActivity home = home();
        // home's boot check posts the network state it finds (2 s after the start), a network change
        assertTrue(poll(8000, () -> home.networkReady));
        // each home started in this process takes that event too, 1 s after it is posted
        Thread.sleep(1500);
        poll(300, () -> false);
        WebServerManager before = HomeActivity.webServer;
        assertNotNull(before);

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        Intent usb = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///storage/usb0"));
        app.sendBroadcast(usb);
        Thread.sleep(1500);
        poll(500, () -> false);
        assertSame(before, HomeActivity.webServer);

        wifiConnected();
        assertTrue(poll(5000, () -> HomeActivity.webServer != before));
    }

    @Test
    public void installAndReplaceEachPostOneEventForTheLists() throws Exception {
        List<CarpoEvent> events = Collections.synchronizedList(new ArrayList<>());
        Disposable subscription = EventBus.getInstance().register(CarpoEvent.class).toObservable().subscribe(events::add);
        PackageInfo zeta = new PackageInfo();
        zeta.packageName = "com.example.zeta";
        zeta.applicationInfo = new ApplicationInfo();
        zeta.applicationInfo.packageName = zeta.packageName;
        shadowOf(app.getPackageManager()).installPackage(zeta);
        ComponentName main = new ComponentName(zeta.packageName, "com.example.zeta.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        Uri data = Uri.parse("package:com.example.zeta");

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, data));
        // a replace: removed and added, each marked replacing, then replaced
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, data).putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, data).putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, data));

        assertTrue(poll(3000, () -> events.size() >= 2));
        poll(300, () -> false);
        subscription.dispose();
        assertEquals("[com.example.zeta INSTALL true, com.example.zeta UPDATE true]", events.stream()
                .filter(e -> zeta.packageName.equals(e.getPackageName()))
                .map(e -> e.getPackageName() + " " + e.getCarpoEventType() + " " + e.isHasCategroyLauncher())
                .collect(Collectors.toList()).toString());
    }
}
