package com.ralrerix.launcher.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.WifiManagerHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiPasswordDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wi-Fi from the settings dialog's "Wifi设置": the device's scan listed, a network joined with its password, the
 * system's connection shown, disconnect, and the saved network joined again on the next scan.
 */
public class WifiJobTest extends SettingsJobTest {

    private Application app;
    private WifiManager wifi;

    @Before
    public void device() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // the helper is a singleton on the Wi-Fi service of the application it first met; each test has a new one
        Field helper = WifiManagerHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        // on Wi-Fi, location on and granted, three networks in range
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(network("HomeNet", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40),
                network("Office", "aa:bb:cc:00:00:03", "[WPA-PSK-TKIP][ESS]", -60), network("CafeOpen", "aa:bb:cc:00:00:02", "[ESS]", -70)));
    }

    private static ScanResult network(String ssid, String bssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = level;
        result.frequency = 2412;
        return result;
    }

    WifiActivity openWifi() throws Exception {
        backend("settings/unpaid");
        HomeActivity home = startHome();
        pressRow(openSettings(home), "Wifi设置");
        WifiActivity screen = (WifiActivity) startNext(home);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertTrue(texts(screen).toString(), poll(5000, () -> texts(screen).containsAll(Arrays.asList("Office", "CafeOpen"))));
        return screen;
    }

    /** The system reports the device joined ssid. */
    private void systemConnects(String ssid, String bssid) throws Exception {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setInetAddress(InetAddress.getByName("10.0.0.10"));
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
    }

    /** A network saved in the system's settings, as they save it: the SSID in quotes, no BSSID. */
    private void systemSaved(String ssid) {
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"" + ssid + "\"";
        saved.preSharedKey = "\"saved-pass-1\"";
        wifi.addNetwork(saved);
    }

    static void press(View view) {
        view.requestFocus();
        key(view, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void networkJoinedWithItsPassword() throws Exception {
        WifiActivity screen = openWifi();
        assertTrue(texts(screen).contains("HomeNet"));
        press(find(screen.getWindow().getDecorView(), "HomeNet"));
        assertTrue(poll(3000, () -> ShadowDialog.getLatestDialog() instanceof WifiPasswordDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView password = (TextView) dialog.findViewById(R.id.dialog_wifi_password_edit_etv);
        View confirm = dialog.findViewById(R.id.dialog_wifi_password_confirm_tv);
        assertTrue(confirm.getWidth() > 0 && texts(confirm).contains("连接"));
        password.setText("short");
        press(confirm);
        assertEquals("wifi密码不低于8位", ShadowToast.getTextOfLatestToast());
        password.setText("secret-pass-1");
        press(confirm);
        assertTrue(poll(3000, () -> wifi.getConfiguredNetworks().size() == 1));
        assertEquals("\"HomeNet\"", wifi.getConfiguredNetworks().get(0).SSID);
        systemConnects("HomeNet", "aa:bb:cc:00:00:01");
        assertTrue(texts(screen).toString(), poll(5000, () -> texts(screen).contains("HomeNet  已连接")));
    }

    @Test
    public void savedNetworkIsJoinedOnTheNextScanAndForgottenOnDisconnect() throws Exception {
        // what an earlier connection stored (WifiAutoConnector.saveWifiInfo)
        PreferenceStore store = RalrerixApplication.instance.appComponent.preferenceStore();
        store.putValue("HomeNet", "secret-pass-1");
        store.putValue("dalsariaLastWifi", "HomeNet");
        store.putValue("dalsariaLastWifiBSSID", "aa:bb:cc:00:00:01");
        WifiActivity screen = openWifi();
        assertTrue(texts(screen).toString(), poll(3000, () -> texts(screen).contains("HomeNet  连接中")));
        assertTrue(poll(3000, () -> wifi.getConfiguredNetworks().size() == 1));
        systemConnects("HomeNet", "aa:bb:cc:00:00:01");
        assertTrue(texts(screen).toString(), poll(5000, () -> texts(screen).contains("HomeNet  已连接")));
        press(find(screen.getWindow().getDecorView(), "HomeNet  已连接"));
        assertTrue(poll(3000, () -> wifi.getConfiguredNetworks().isEmpty()));
        assertEquals(null, store.getValue("dalsariaLastWifi", String.class));
        assertTrue(texts(screen).toString(), texts(screen).contains("HomeNet"));
    }

    @Test
    public void networkSavedInTheSystemIsJoinedOnTheScan() throws Exception {
        systemSaved("HomeNet");
        WifiActivity screen = openWifi();
        assertTrue(texts(screen).toString(), poll(3000, () -> texts(screen).contains("HomeNet  连接中")));
    }

    @Test
    public void networkSavedInTheSystemIsJoinedWithoutItsPassword() throws Exception {
        systemSaved("Office");
        systemConnects("HomeNet", "aa:bb:cc:00:00:01");
        WifiActivity screen = openWifi();
        press(find(screen.getWindow().getDecorView(), "Office"));
        assertTrue(texts(screen).toString(), poll(3000, () -> texts(screen).contains("Office  连接中")));
        assertFalse(ShadowDialog.getLatestDialog() instanceof WifiPasswordDialog);
    }
}
