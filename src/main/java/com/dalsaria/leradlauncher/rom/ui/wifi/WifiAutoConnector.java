/*
 * Reconnection helpers shared by the wifi screen and a background auto-connect path. autoConnect
 * runs a chain of checks (the auto-connect preference, wifi enabled, location enabled) and then
 * requests location permission. On a grant, AutoConnectCallback scans, turns each result into a
 * WifiInfo with buildWifiInfo and hands the list to connectMatched. matchSavedWifi picks one
 * network: it prefers the SSID/BSSID last stored in the preference store and otherwise uses the
 * system's configured networks. connectWifi then reports the outcome to a PairConsumer, and
 * saveWifiInfo writes the keys that the next match reads.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.fileupload.util.BackgroundRunner;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.PermissionRequester;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.WifiManagerHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiScanListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.ActivityResultHelper;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.xfunc.func.Consumer2;
import com.dalsaria.xfunc.func.PairConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Helpers for automatically reconnecting to a saved wifi network.
 */
public class WifiAutoConnector {

    public static final String TAG = "com.dalsaria.leradlauncher.rom.ui.wifi.a0";

    /**
     * Result handler for auto-connect attempts. On success it calls toggleRecommend(true) and
     * shows a toast through ToastUtil. On failure it disconnects and, unless the network came from
     * the system configuration (type 2), removes the network tied to its scan result.
     */
    private static PairConsumer<Boolean, WifiInfo> connectResultCallback = new PairConsumer<Boolean, WifiInfo>() {
        @Override
        public void accept(Boolean aBoolean, WifiInfo wifiInfo) {
            showToast("连接结果"+aBoolean);
            if (aBoolean) {
                RalrerixApplication.instance.appComponent.preferenceStore().toggleRecommend(true);
                ToastUtil.show("网络已连接");
            } else {
                WifiManagerHelper.getInstance(RalrerixApplication.instance).disconnect();
                if (wifiInfo.type != 2) {
                    WifiManagerHelper.getInstance(RalrerixApplication.instance).removeNetwork(wifiInfo.scanResult);
                }
                if (wifiInfo.type == 1) {
                    saveWifiInfo(wifiInfo);
                }
            }
        }
    };

    /**
     * Permission callback for autoConnect that carries the last saved SSID and BSSID; either may
     * be empty, and both are read only after the scan completes.
     */
    final static class AutoConnectCallback implements Consumer2<Boolean> {
        final String ssid;
        final String bssid;

        AutoConnectCallback(String ssid, String bssid) {
            this.ssid = ssid;
            this.bssid = bssid;
        }

        @Override
        public void accept(Boolean aVoid) {
            // A denied permission ends the attempt with no further action; a grant starts a scan
            // whose listener keeps a reference back to this callback.
            if (aVoid) {
                showToast("开始 " + "自动连接");
                WifiManagerHelper.getInstance(RalrerixApplication.instance)
                        .scan(new AutoConnectCallback.ScanCallback(this))
                        .start();
            }
        }

        static class ScanCallback implements WifiScanListener {
            final AutoConnectCallback callback;

            ScanCallback(AutoConnectCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onScanResult(@NonNull List<ScanResult> scanResults) {
                if (scanResults.size() == 0) {
                    showToast("wifi 扫描为空");
                    return;
                }

                List<WifiConfiguration> configurations =
                        WifiManagerHelper.getInstance(RalrerixApplication.instance)
                                .getWifiManager().getConfiguredNetworks();

                // System configurations are indexed by both BSSID and SSID in one map, which is
                // the form buildWifiInfo probes (BSSID, then quoted SSID); a later configuration
                // with the same key replaces an earlier one.
                LinkedHashMap<String, WifiConfiguration> bssidWifiConfiguration = new LinkedHashMap<>();
                for (WifiConfiguration wifiConfiguration : configurations) {
                    bssidWifiConfiguration.put(wifiConfiguration.BSSID, wifiConfiguration);
                    bssidWifiConfiguration.put(wifiConfiguration.SSID, wifiConfiguration);
                }

                List<WifiInfo> wifiInfos = new ArrayList<>();
                for (ScanResult scanResult : scanResults) {
                    wifiInfos.add(buildWifiInfo(scanResult, bssidWifiConfiguration));
                }

                connectMatched(wifiInfos, callback.ssid, callback.bssid);
            }
        }
    }


    /**
     * Chooses at most one scanned network and passes it to the consumer. Its type is set to 1 when
     * it matched the stored SSID/BSSID and to 2 when it matched a system configuration. If nothing
     * matches, the consumer is not called; an empty list is the only case that passes null.
     */
    static void matchSavedWifi(List<WifiInfo> wifiInfos, String SSID, String BSSID, Consumer2<WifiInfo> wifiInfoConsumer) {

        if (wifiInfos.size() == 0) {
            if (wifiInfoConsumer != null) {
                wifiInfoConsumer.accept(null);
            }
            return;
        }

        /** 1. 连接再次链接的wifi */
        if (!TextUtils.isEmpty(SSID)) {
            // With a stored SSID, a stored BSSID, when present, is the only key compared, so a
            // network with the same name on another access point is not matched. Without a BSSID,
            // the SSID is compared. The first matching list entry wins.
            showToast("根据密码连接");
            for (int i = 0; i < wifiInfos.size(); i++) {
                WifiInfo wifiInfo = wifiInfos.get(i);
                /** 匹配 BSSID */
                if (!TextUtils.isEmpty(BSSID)) {
                    if (TextUtils.equals(BSSID, wifiInfo.BSSID)) {
                        wifiInfo.type = 1;

                        if (wifiInfoConsumer != null) {
                            wifiInfoConsumer.accept(wifiInfo);
                        }
                        return;
                    }
                } else { /** 匹配SSID */
                    if (TextUtils.equals(SSID, wifiInfo.SSID)) {
                        wifiInfo.type = 1;
                        if (wifiInfoConsumer != null) {
                            wifiInfoConsumer.accept(wifiInfo);
                        }
                        return;
                    }
                }
            }
        } else { /** 2. 匹配系统配置的wifi */

            WifiManager wifiManager = (WifiManager) RalrerixApplication.instance.getApplicationContext().
                    getSystemService(Context.WIFI_SERVICE);

            if (wifiManager == null) {
                return;
            }
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks == null || configuredNetworks.size() == 0) {
                showToast("根据配置 为空");
                return;
            }

            // Scanned entries lacking an SSID or a BSSID are skipped. Both values key the same
            // map, so a later entry with the same SSID replaces the earlier one under that key,
            // while each keeps its own BSSID key.
            LinkedHashMap<String, WifiInfo> matchMap = new LinkedHashMap<>();
            for (int i = 0; i < wifiInfos.size(); i++) {
                String canTestSSID = wifiInfos.get(i).SSID;
                String canTestBSSID = wifiInfos.get(i).BSSID;

                if (TextUtils.isEmpty(canTestSSID) || TextUtils.isEmpty(canTestBSSID)) {
                    continue;
                }
                matchMap.put(canTestSSID, wifiInfos.get(i));
                matchMap.put(canTestBSSID, wifiInfos.get(i));
            }

            if (matchMap.size() == 0) {
                return;
            }

            for (int i = 0; i < configuredNetworks.size(); i++) {
                String configuredSsid = configuredNetworks.get(i).SSID;
                // Android stores configured SSIDs wrapped in double quotes, so the quotes are
                // stripped before the lookup: Home in quotes becomes Home; the length check leaves
                // a lone quote character alone.
                if (configuredSsid != null && configuredSsid.length() > 1
                        && configuredSsid.startsWith("\"") && configuredSsid.endsWith("\"")) {
                    configuredSsid = configuredSsid.substring(1, configuredSsid.length() - 1);
                }
                boolean containsSsid = matchMap.containsKey(configuredSsid);
                boolean containsBssid = matchMap.containsKey(configuredNetworks.get(i).BSSID);
                // Configurations are visited in system order, and the first whose SSID was scanned
                // wins. If its BSSID was also scanned, that exact access point is used instead of
                // the entry stored under the SSID.
                if (containsSsid) {
                    WifiInfo info = containsBssid ? matchMap.get(configuredNetworks.get(i).BSSID) : matchMap.get(configuredSsid);
                    info.type = 2;
                    showToast("根据配置连接" + info.SSID);
                    if (wifiInfoConsumer != null) {
                        wifiInfoConsumer.accept(info);
                    }
                    return;
                }
            }
        }
    }


    static void connectMatched(List<WifiInfo> wifiInfos, String SSID, String BSSID) {
        matchSavedWifi(wifiInfos, SSID, BSSID, new Consumer2<WifiInfo>() {
            @Override
            public void accept(WifiInfo wifiInfo) {
                connectWifi(wifiInfo, connectResultCallback);
            }
        });
    }


    /**
     * Returns false whenever a network is already connected, so autoConnect stops before touching
     * an existing connection; otherwise the preference store's isMuted() flag decides.
     */
    private synchronized static boolean isAutoConnectEnabled(Context context) {
        return NetworkUtil.isNetworkConnected(context) ? false
                : RalrerixApplication.instance.appComponent.preferenceStore().isMuted();
    }

    /**
     * Asks WifiManagerHelper to connect with the info's SSID, BSSID and password, allowing 15000
     * ms. The boolean result is paired with the same WifiInfo so the handler knows which network
     * it concerns; a null handler is allowed.
     */
    static void connectWifi(WifiInfo wifiInfo, PairConsumer<Boolean, WifiInfo> resultCallback) {
        showToast("开始连接" + wifiInfo.SSID);
        WifiManagerHelper.getInstance(RalrerixApplication.instance)
                .connect(wifiInfo.SSID, wifiInfo.BSSID, wifiInfo.password)
                .setTimeout(15000L)
                .setCallback(connected -> {
                    if (resultCallback != null) {
                        resultCallback.accept(connected, wifiInfo);
                    }
                })
                .start();
    }


    /**
     * matchMap should hold system configurations keyed by BSSID and quoted SSID, as both callers
     * build it; passing null skips the system check.
     */
    static WifiInfo buildWifiInfo(ScanResult scanResult, LinkedHashMap<String, WifiConfiguration> matchMap) {

        WifiInfo info = new WifiInfo();
        info.scanResult = scanResult;
        info.capabilities = scanResult.capabilities;
        info.level = scanResult.level;
        info.SSID = scanResult.SSID;
        info.BSSID = scanResult.BSSID;
        // Only PSK networks count as encrypted: "[WPA2-PSK-CCMP][ESS]" sets the flag, while
        // "[ESS]" leaves it false, which makes WifiPresenter.connect join directly with an empty
        // password.
        if (info.capabilities.toUpperCase().contains("WPA-PSK") || info.capabilities.toUpperCase().contains("WPA2-PSK")) {
            info.isEncrypted = true;
        }

        /* 1. Check saved wifi */
        String s = RalrerixApplication.instance.appComponent.preferenceStore().getValue(scanResult.SSID, String.class);
        // A password stored under the bare SSID makes the network type 1 and carries that
        // password, and the system configuration is then not consulted.
        if (!TextUtils.isEmpty(s)) {
            info.password = s;
            info.isSaved = true;
            info.type = 1;
        } else {
            /* 2. Check system configured wifi */
            if (matchMap != null && (matchMap.containsKey(scanResult.BSSID) || matchMap.containsKey("\"" + scanResult.SSID + "\""))) {
                // The scan SSID is wrapped in quotes to match the configuration's stored form; a
                // type 2 network is saved but carries no password here.
                info.type = 2;
                info.isSaved = true;
            }
        }
        return info;
    }

    /**
     * Persists a network only when it has an SSID and, if encrypted, a password. The password is
     * stored under the SSID key, and the last-network keys read by autoConnect and
     * ScanResultSubscriber are overwritten.
     */
    static void saveWifiInfo(WifiInfo wifiInfo) {

        if (wifiInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(wifiInfo.SSID)) {
            return;
        }

        if (wifiInfo.isEncrypted && TextUtils.isEmpty(wifiInfo.password)) {
            return;
        }


        PreferenceStore cache = RalrerixApplication.instance.appComponent.preferenceStore();
        cache.putValue(wifiInfo.SSID, wifiInfo.password);
        cache.putValue("dalsariaLastWifi", wifiInfo.SSID);
        cache.putValue("dalsariaLastWifiBSSID", wifiInfo.BSSID);
        cache.putValue("dalsariaLastPassword", wifiInfo.password);


    }


    /**
     * When a connection exists, it returns true only if that connection is wifi. With no
     * connection, the preference store's isMuted() flag decides, and a null context gives false.
     */
    static synchronized boolean isWifiAvailable(Context context) {
        if (context == null) {
            return false;
        }
        boolean result = false;
        if (NetworkUtil.isNetworkConnected(context)) {
            if (NetworkUtil.getNetworkType(context) == NetworkUtil.NetWorkType.Wifi) {
                result = true;
            } else {
                showToast("wifi 当前并非链接到wifi");
            }
        } else {
            result = RalrerixApplication.instance.appComponent.preferenceStore().isMuted();
        }
        return result;
    }


    public static void showToast(String message) {
        BackgroundRunner.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Reports a grant as true and a denial as false; the callback is invoked without a null check.
     */
    public static void requestLocationPermission(Context context, Consumer2<Boolean> permissionCallback) {
        PermissionRequester.requestPermissionsWithCallback(
                context,
                () -> {
                    permissionCallback.accept(true);
                },
                () -> {
                    permissionCallback.accept(false);
                },
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }


    /**
     * Each failed check returns early. The scan and the connection happen asynchronously after the
     * permission callback, so a normal return does not mean a connection was made.
     */
    public static void autoConnect() throws Exception {
        Context context = RalrerixApplication.instance;

        WifiManager wifiManager = (WifiManager) RalrerixApplication.instance.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if (wifiManager == null) {
            showToast("WifiManager 为空");
            return;
        }

        if (!isAutoConnectEnabled(context)) {
            showToast("wifi 不需要自动链接");
            return;
        }

        if (!WifiManagerHelper.getInstance(context.getApplicationContext()).isWifiEnabled()) {
            showToast("wifi wifiManager 没有开启");
            return;
        }

        PreferenceStore cache = RalrerixApplication.instance.appComponent.preferenceStore();
        String ssid = cache.getValue("dalsariaLastWifi", String.class);
        String bssid = cache.getValue("dalsariaLastWifiBSSID", String.class);

        // With no saved SSID, the attempt continues only if the system has configured networks,
        // because matchSavedWifi then falls back to them.
        if (TextUtils.isEmpty(ssid)) {
            showToast("wifi  没有保存wifi SSID");
            List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
            if (configurations == null || configurations.size() == 0) {
                showToast("WifiConfiguration 为空");
                return;
            }
        }

        // Android delivers wifi scan results only with location access, so the attempt stops while
        // location services are off.
        if (!PermissionUtils.isLocationEnabled(context.getApplicationContext())) {
            showToast("网络连接失败!");
            return;
        }

        requestLocationPermission(context, new AutoConnectCallback(ssid, bssid));
    }

    private static boolean canHandleIntent(Context context, String intentString) {
        return context.getPackageManager().queryIntentActivities(new Intent(intentString), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static void requestLocationSettings(final Activity activity, final Consumer2<Boolean> callback) {

        // Devices without a location settings screen report true at once, so the caller proceeds
        // as if location were enabled.
        if (!canHandleIntent(activity, "android.settings.LOCATION_SOURCE_SETTINGS")) { //Intent是否可以被处理
            callback.accept(true);
        } else {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

            new ActivityResultHelper(activity).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                @Override
                public void onResult(int resultCode, Intent data) {
                    // A result code of -404 takes the failure path, and the callback is not
                    // called. Any other code reports whether location is enabled once the user
                    // returns from settings.
                    if (resultCode == -404) {
                        ToastUtil.show("设置打开失败!请手动开启.");
                    } else {
                        try {
                            callback.accept(PermissionUtils.isLocationEnabled(activity));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show("设置打开失败!请手动开启.");
                        }
                    }
                }
            });
        }
    }

}
