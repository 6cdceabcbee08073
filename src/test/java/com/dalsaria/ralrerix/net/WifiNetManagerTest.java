package com.dalsaria.ralrerix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.StaticIpConfiguration;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import com.dalsaria.ralrerix.net.entity.Wifi;
import com.dalsaria.ralrerix.net.impl.WifiNetManager;
import com.dalsaria.ralrerix.wifi.WifiCallback;
import com.dalsaria.ralrerix.wifi.WifiMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiNetManagerTest {

    private Context context;
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private static ScanResult scanResult(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:" + (10 + Math.abs(level) % 80);
        result.level = level;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return result;
    }

    @Test
    public void scanResultsReachTheCallbackStrongestFirstWithoutHiddenNetworks() {
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("Home", -70), scanResult(" ", -20), scanResult("Office", -40)));
        WifiMonitor monitor = new WifiMonitor(context);
        final List<List<Wifi>> delivered = new ArrayList<>();
        monitor.setCallback(new WifiCallback() {
            @Override
            public void onConnectionStateChanged(int wifiState) {
            }

            @Override
            public void onWifiStateChanged(int state) {
            }

            @Override
            public void onConnectionInfoChanged(WifiInfo connectionInfo) {
            }

            @Override
            public void onScanResultsChanged(List<Wifi> wifiList) {
                delivered.add(wifiList);
            }
        });

        monitor.onReceive(context, new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        assertEquals(1, delivered.size());
        List<Wifi> list = delivered.get(0);
        assertEquals(2, list.size());
        assertEquals("Office", list.get(0).getScanResult().SSID);
        assertEquals("Home", list.get(1).getScanResult().SSID);
    }

    @Test
    public void connectingToANewWpaNetworkAddsItWithThePasswordAndEnablesIt() {
        WifiNetManager manager = new WifiNetManager(context);

        assertTrue(manager.connectWifi("secret123", "Home", 1, -1));

        WifiConfiguration added = null;
        for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
            if ("\"Home\"".equals(configuration.SSID)) {
                added = configuration;
            }
        }
        assertNotNull(added);
        assertEquals("\"secret123\"", added.preSharedKey);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertEquals(Integer.valueOf(added.networkId), shadowOf(wifiManager).getLastEnabledNetwork().first);
        assertTrue(shadowOf(wifiManager).getLastEnabledNetwork().second);
    }

    @Test
    public void staticIpForASavedNetworkIsBuiltFromTheGivenFields() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CONNECTIVITY_INTERNAL");
        WifiNetManager manager = new WifiNetManager(context);
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Home\"";

        assertTrue(manager.setStaticIpForConfig("192.168.1.20", "255.255.255.0", "192.168.1.1", "8.8.8.8", saved));

        StaticIpConfiguration staticIp = saved.getStaticIpConfiguration();
        assertNotNull(staticIp);
        assertEquals("192.168.1.20/24", staticIp.getIpAddress().toString());
        assertEquals("192.168.1.1", staticIp.getGateway().getHostAddress());
        assertEquals("8.8.8.8", staticIp.getDnsServers().get(0).getHostAddress());
    }

    @Test
    public void staticIpTakesTheMaskAsAPrefixLengthToo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CONNECTIVITY_INTERNAL");
        WifiNetManager manager = new WifiNetManager(context);
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Home\"";

        assertTrue(manager.setStaticIpForConfig("192.168.1.20", "24", "192.168.1.1", "8.8.8.8", saved));

        assertEquals("192.168.1.20/24", saved.getStaticIpConfiguration().getIpAddress().toString());
    }

    @Test
    public void switchingToDhcpWithNoSavedCurrentNetworkReportsFalse() {
        assertFalse(new WifiNetManager(context).setDhcp());
    }

    @Test
    public void staticConfigSavedWithoutDnsIsReadWithoutOne() throws Exception {
        StaticIpConfiguration staticIp = new StaticIpConfiguration();
        staticIp.ipAddress = new LinkAddress(InetAddress.getByName("192.168.1.20"), 24);
        staticIp.gateway = InetAddress.getByName("192.168.1.1");
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Home\"";
        saved.setIpConfiguration(new IpConfiguration(IpConfiguration.IpAssignment.STATIC,
                IpConfiguration.ProxySettings.NONE, staticIp, null));
        wifiManager.addNetwork(saved);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setDhcpInfo(new DhcpInfo());

        Wifi entity = (Wifi) new WifiNetManager(context).getStaticConfig();

        assertEquals("192.168.1.20", entity.getIpAddress());
        assertNull(entity.getDns1());
    }
}
