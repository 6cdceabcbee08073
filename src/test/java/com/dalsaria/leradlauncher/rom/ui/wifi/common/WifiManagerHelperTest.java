package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Wi-Fi scan hands the networks the system found to the screen's listener, once.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiManagerHelperTest {

    @Test
    public void scanDeliversTheSystemResultsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("home", "00:11:22:33:44:55", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("guest", "00:11:22:33:44:66", "[ESS]", -70, 2437)));
        List<List<ScanResult>> delivered = new ArrayList<>();

        WifiManagerHelper.getInstance(app).scan(delivered::add).start();
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, delivered.size());
        assertEquals("home", delivered.get(0).get(0).SSID);
        assertEquals(2, delivered.get(0).size());
    }
}
