package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiScanListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiStateListener;
import com.dalsaria.xfunc.func.Consumer2;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared wrapper over the system WifiManager: scans, connects with a timeout, removes saved
 * networks and reports connection state changes.
 */
public class WifiManagerHelper {

    private static WifiManagerHelper instance;

    private final Context context;
    private final WifiManager wifiManager;
    private WifiStateListener stateListener;
    private BroadcastReceiver stateReceiver;

    private WifiManagerHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized WifiManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WifiManagerHelper(context);
        }
        return instance;
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public void disconnect() {
        if (wifiManager != null) {
            wifiManager.disconnect();
        }
    }

    /**
     * Removes every saved configuration with the scan result's SSID (and BSSID where one is saved).
     */
    public void removeNetwork(ScanResult scanResult) {
        if (wifiManager == null || scanResult == null) {
            return;
        }
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations == null) {
            return;
        }
        for (WifiConfiguration configuration : configurations) {
            String ssid = configuration.SSID == null ? null : configuration.SSID.replace("\"", "");
            boolean bssidMatches = configuration.BSSID == null || TextUtils.equals(configuration.BSSID, scanResult.BSSID);
            if (TextUtils.equals(ssid, scanResult.SSID) && bssidMatches) {
                wifiManager.removeNetwork(configuration.networkId);
            }
        }
        wifiManager.saveConfiguration();
    }

    /**
     * Replaces the state listener; it hears every later connect or disconnect.
     */
    public void setStateListener(WifiStateListener listener) {
        this.stateListener = listener;
        if (stateReceiver == null) {
            stateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (info != null && stateListener != null) {
                        stateListener.onWifiStateChanged(info.isConnected());
                    }
                }
            };
            context.registerReceiver(stateReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        }
    }

    public ScanRequest scan(WifiScanListener listener) {
        return new ScanRequest(listener);
    }

    public ConnectRequest connect(String ssid, String bssid, String password) {
        return new ConnectRequest(ssid, bssid, password);
    }

    /**
     * One scan: the listener gets the results once, then the receiver is dropped.
     */
    public class ScanRequest {
        private final WifiScanListener listener;

        ScanRequest(WifiScanListener listener) {
            this.listener = listener;
        }

        public void start() {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                private boolean delivered;

                @Override
                public void onReceive(Context c, Intent intent) {
                    // A second broadcast already queued before the unregister is ignored.
                    if (delivered) {
                        return;
                    }
                    delivered = true;
                    context.unregisterReceiver(this);
                    List<ScanResult> results = wifiManager.getScanResults();
                    if (listener != null) {
                        listener.onScanResult(results == null ? new ArrayList<ScanResult>() : results);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            wifiManager.startScan();
        }
    }

    /**
     * One connection attempt: the callback gets true once the network is connected, or false when
     * the timeout passes first or the network can't be added.
     */
    public class ConnectRequest {
        private final String ssid;
        private final String bssid;
        private final String password;
        private long timeout = 15000L;
        private Consumer2<Boolean> callback;
        private boolean finished;

        ConnectRequest(String ssid, String bssid, String password) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.password = password;
        }

        public ConnectRequest setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public ConnectRequest setCallback(Consumer2<Boolean> callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            WifiConfiguration configuration = new WifiConfiguration();
            configuration.SSID = "\"" + ssid + "\"";
            configuration.BSSID = bssid;
            if (TextUtils.isEmpty(password)) {
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                configuration.preSharedKey = "\"" + password + "\"";
            }
            int networkId = wifiManager.addNetwork(configuration);
            if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
                finish(false, null);
                return;
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    android.net.wifi.WifiInfo connection = wifiManager.getConnectionInfo();
                    if (info != null && info.isConnected() && connection != null
                            && TextUtils.equals(connection.getSSID().replace("\"", ""), ssid)) {
                        handler.removeCallbacksAndMessages(null);
                        finish(true, this);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
            handler.postDelayed(() -> finish(false, receiver), timeout);
        }

        private void finish(boolean connected, BroadcastReceiver receiver) {
            if (finished) {
                return;
            }
            finished = true;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
            if (callback != null) {
                callback.accept(connected);
            }
        }
    }
}
