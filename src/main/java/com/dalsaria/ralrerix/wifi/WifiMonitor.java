/*
 * Watches system Wi-Fi broadcasts and turns them into calls on the listeners and WifiCallback
 * registered with it, while delegating all queries and commands to a WifiControl controller, a
 * WifiNetManager. start() registers this receiver for five actions and requests a scan when Wi-Fi
 * is on; onReceive maps each action to an ActionType and dispatches it. Scan updates go to the
 * ScanListener when one is set, and otherwise to the WifiCallback as a filtered, sorted Wifi list.
 * The busy flag, set while Wi-Fi is enabling or disabling, holds back some of these updates.
 * destroy() unregisters the receiver and drops the context, controller and callback.
 */
package com.dalsaria.ralrerix.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.dalsaria.ralrerix.net.entity.Wifi;
import com.dalsaria.ralrerix.net.api.NetInfo;
import com.dalsaria.ralrerix.net.api.WifiControl;
import com.dalsaria.ralrerix.net.impl.WifiNetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiMonitor extends BroadcastReceiver {

    // 上下文
    private Context context = null;
    /**
     * Becomes null after destroy(), after which the null-guarded getters return null, false or -1.
     */
    private WifiControl controller = null;
    private WifiCallback callback = null;
    private WifiStateListener stateListener = null;
    private ScanListener scanListener = null;
    private ConnectionListener connectionListener = null;
    /**
     * True between an ENABLING or DISABLING broadcast and the next ENABLED or DISABLED one. While
     * it is true, scan pushes to scanListener and the connectivity-driven list push are skipped.
     */
    private boolean busy = false;

    /**
     * Only creates the controller; nothing is registered until start(), attachCallback() or
     * registerReceiver() is called.
     */
    public WifiMonitor(Context context) {
        super();
        this.context = context;
        if (controller == null) {
            controller = new WifiNetManager(context);
        }
    }

    /**
     * Returns null when the controller gives no scan results. Entries whose SSID is blank after
     * trimming are dropped. Every other result becomes a Wifi built with the current connection's
     * SSID and the configured networks, and the list is sorted by level, highest first.
     */
    private List<Wifi> buildWifiList() {
        List<ScanResult> scanResults = getScanResults();
        List<WifiConfiguration> configuredNetworks = getConfiguredNetworks();
        WifiInfo wifiInfo = getConnectionInfo();
        if (scanResults == null) {
            return null;
        }
        List<Wifi> wifiList = new ArrayList<>();
        for (ScanResult result : scanResults) {
            if (TextUtils.isEmpty(result.SSID.trim())) {
                continue;
            }
            Wifi wifi = new Wifi(result, wifiInfo.getSSID(), configuredNetworks);
            wifiList.add(wifi);
        }
        // Descending by level: with o1 = -40 and o2 = -70, the comparator gives -70 - (-40) = -30,
        // so -40 comes first.
        Collections.sort(wifiList, (o1, o2) -> {
            return o2.getLevel() - o1.getLevel();
        });
        return wifiList;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    /**
     * Unlike setCallback, this also calls start(), which registers the receiver and may request a
     * scan.
     */
    public void attachCallback(WifiCallback callback) {
        this.callback = callback;
        start();
    }

    public List<ScanResult> getScanResults() {
        if (controller == null) {
            return null;
        }
        return controller.getScanResults();
    }

    public boolean isWifiEnabled() {
        if (controller == null) {
            return false;
        }
        return controller.isWifiEnabled();
    }

    /**
     * Returns -1 when the controller is gone, otherwise the controller's state code; several
     * checks below compare that code against 9.
     */
    public int getWifiState() {
        if (controller == null) {
            return -1;
        }

        return controller.getWifiState();
    }

    // 注册Wifi监听广播
    public void registerReceiver() {
        // Nothing is registered after destroy(), because destroy() clears context.
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
    }

    // 扫描wifi
    public void start() {
        // Registers the receiver on every call; a scan is requested only when the state is not 9
        // and Wi-Fi is enabled.
        registerReceiver();
        if (controller != null &&
                getWifiState() != 9
                && controller.isWifiEnabled()) {
            controller.startScan();
        }
    }

    public void destroy() {
        // Unregistering has to come before context is cleared, because unregisterReceiver() needs
        // the context. Listeners set through the setters are not cleared.
        unregisterReceiver();
        context = null;
        controller = null;
        callback = null;
    }

    public void unregisterReceiver() {
        // Returns quietly once destroy() has run, so a second unregister does nothing.
        if (context == null) {
            return;
        }
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        final ActionType actionType = getActionType(action);
        switch (actionType) {
            case WIFI_STATE_CHANGED:
                // A missing extra is treated as WIFI_STATE_DISABLED.
                int value = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_DISABLED);
                //value : disable, enabling, disabling, enabled
                handleWifiState(value);
                break;

            case SCAN_RESULTS_AVAILABLE:
                // scanListener takes precedence, so when it is set the WifiCallback gets no scan
                // list from this branch. The scanListener path also requires not busy and Wi-Fi
                // enabled, while the callback path only checks that the state is not 9.
                if (scanListener != null) {
                    if (getWifiState() != 9
                            && !busy && controller.isWifiEnabled()) {
                        scanListener
                                .onScanResults(getScanResults(),
                                        getConfiguredNetworks(),
                                        getConnectionInfo());
                    }
                } else if (callback != null) {
                    if (getWifiState() != 9) {
                        callback.onScanResultsChanged(buildWifiList());
                    }
                }
                break;

            case SUPPLICANT_STATE_CHANGED:
                // Stays -1 when the intent has no error extra.
                int supplError = -1;
                supplError = intent
                        .getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);

                // Maps the supplicant state to a DetailedState, which is then reduced to an
                // integer code for the callback.
                final DetailedState mDetailState = WifiInfo
                        .getDetailedStateOf((SupplicantState) intent
                                .getParcelableExtra(WifiManager.EXTRA_NEW_STATE));
                // state code reported to the callback
                int connectionState = 2;
                if (mDetailState == DetailedState.CONNECTING) {
                    connectionState = 2;
                } else if (mDetailState == DetailedState.FAILED) {
                    // On FAILED, the callback receives fresh connection info before it receives
                    // the state code.
                    controller.getWifiState();
                    if (callback != null) {
                        callback.onConnectionInfoChanged(getConnectionInfo());
                    }
                    connectionState = 0;
                } else if (mDetailState == DetailedState.CONNECTED) {
                    connectionState = 3;
                } else if (mDetailState == DetailedState.AUTHENTICATING ||
                        mDetailState == DetailedState.OBTAINING_IPADDR
                        || mDetailState == DetailedState.SCANNING) {
                    connectionState = 2;
                } else if (mDetailState == DetailedState.DISCONNECTED) {
                    connectionState = 7;
                } else {
                    connectionState = -1;
                }
                if (callback != null) {
                    callback.onConnectionStateChanged(connectionState);
                }
                // An error extra of 1 triggers another connection-info report instead of a scan
                // push. Any other value, including the -1 for a missing extra, pushes scan data
                // with the same precedence and conditions as the scan-results case.
                if (1 == supplError) {
                    controller.getWifiState();
                    if (callback != null) {
                        callback.onConnectionInfoChanged(getConnectionInfo());
                    }
                } else {
                    if (scanListener != null) {
                        if (getWifiState() != 9
                                && !busy && controller.isWifiEnabled()) {
                            scanListener.onScanResults(
                                    getScanResults(),
                                    getConfiguredNetworks(),
                                    getConnectionInfo());
                        }
                    } else if (callback != null) {
                        if (getWifiState() != 9) {
                            callback.onScanResultsChanged(buildWifiList());
                        }
                    }
                }

                break;

            case NETWORK_STATE_CHANGED:
                handleNetworkChange(intent);
                break;

            case CONNECTIVITY_CHANGE:
                // Only the WifiCallback is notified here. The state is reported first, then a list
                // is pushed when not busy, the state is not 9 and Wi-Fi is on.
                if (callback != null) {
                    callback.onWifiStateChanged(getWifiState());
                    if (getWifiState() != 9
                            && !busy && controller.isWifiEnabled()) {
                        callback.onScanResultsChanged(buildWifiList());
                    }
                }
                break;

            case UNKNOWN:
            default:
                break;

        }
    }

    public void setStateListener(WifiStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public WifiInfo getConnectionInfo() {
        if (controller == null) {
            return null;
        }
        return controller.getConnectionInfo();
    }

    private enum ActionType {
        WIFI_STATE_CHANGED,
        SCAN_RESULTS_AVAILABLE,
        SUPPLICANT_STATE_CHANGED,
        NETWORK_STATE_CHANGED,
        CONNECTIVITY_CHANGE,
        UNKNOWN,
    }

    /**
     * The action must be non-null, which onReceive checks before calling this. Any action not
     * listed maps to UNKNOWN, which onReceive ignores.
     */
    private ActionType getActionType(String action) {
        ActionType actionType = ActionType.UNKNOWN;
        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                actionType = ActionType.WIFI_STATE_CHANGED;
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                actionType = ActionType.SCAN_RESULTS_AVAILABLE;
                break;
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                actionType = ActionType.SUPPLICANT_STATE_CHANGED;
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                actionType = ActionType.NETWORK_STATE_CHANGED;
                break;
            case ConnectivityManager.CONNECTIVITY_ACTION:
                actionType = ActionType.CONNECTIVITY_CHANGE;
                break;
        }
        return actionType;
    }

    /**
     * Replaces the callback without registering the receiver or requesting a scan.
     */
    public void setCallback(WifiCallback callback) {
        this.callback = callback;
    }


    /**
     * Forwards the password, SSID, encryption type and network id to the controller and returns
     * its result.
     */
    public boolean connectNetwork(NetInfo netInfo) {
        if (netInfo == null) {
            return false;
        }
        return controller.connectWifi(netInfo.getPwd(), netInfo.getSSID(), netInfo.getEncrypType(), netInfo.getNetworkId());
    }


    /**
     * Removes the network by its id and returns true for any non-null netInfo, whatever the
     * controller did.
     */
    public boolean disconnectNetwork(NetInfo netInfo) {
        if (netInfo == null) {
            return false;
        }
        controller.removeNetwork(netInfo.getNetworkId());
        return true;
    }

    /**
     * Sets busy before notifying on DISABLING and ENABLING, and clears it on DISABLED and ENABLED;
     * WIFI_STATE_UNKNOWN and other values change nothing.
     */
    private void handleWifiState(int state) {
        switch (state) {
            case WifiManager.WIFI_STATE_DISABLING:
                busy = true;
                if (stateListener != null) {
                    stateListener.onWifiDisabling();
                }
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                if (stateListener != null) {
                    stateListener.onWifiDisabled();
                }
                busy = false;
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                busy = true;
                if (stateListener != null) {
                    stateListener.onWifiEnabling();
                }
                break;
            case WifiManager.WIFI_STATE_ENABLED:

                // Cleared before the scan check below, because that check requires !busy.
                busy = false;
                if (stateListener != null) {
                    stateListener.onWifiEnabled();
                }
                if (scanListener != null) {
                    if (getWifiState() != 9
                            && !busy && controller.isWifiEnabled()) {
                        scanListener
                                .onScanResults(getScanResults(),
                                        getConfiguredNetworks(),
                                        getConnectionInfo());
                    }
                } else if (callback != null) {
                    if (getWifiState() != 9) {
                        callback.onScanResultsChanged(buildWifiList());
                    }
                }
                break;
            case WifiManager.WIFI_STATE_UNKNOWN:
            default:
                break;
        }
    }

    private void handleNetworkChange(Intent intent) {
        // Ignores the broadcast when it carries no NetworkInfo or when the controller has no
        // connection info. The listener receives the WifiInfo, not the NetworkInfo.
        NetworkInfo ni = intent.getParcelableExtra(
                WifiManager.EXTRA_NETWORK_INFO);
        WifiInfo wifi = getConnectionInfo();
        if (ni == null || wifi == null) {
            return;
        }

        State netState = ni.getState();

        // Only these four states are forwarded; other states, such as SUSPENDED, produce no call.
        switch (netState) {
            case CONNECTED:
                if (connectionListener != null) {
                    connectionListener.onConnected(wifi);
                }
                break;

            case CONNECTING:
                if (connectionListener != null) {
                    connectionListener.onConnecting(wifi);
                }
                break;

            case DISCONNECTED:
                if (connectionListener != null) {
                    connectionListener.onDisconnected(wifi);
                }
                break;

            case DISCONNECTING:
                if (connectionListener != null) {
                    connectionListener.onDisconnecting(wifi);
                }
                break;
        }
    }

    /**
     * Null once the controller is gone; otherwise the controller's saved networks, which
     * buildWifiList and scanListener receive.
     */
    public List<WifiConfiguration> getConfiguredNetworks() {
        if (controller == null) {
            return null;
        }
        return controller.getConfiguredNetworks();
    }

    public boolean setWifiEnabled(boolean enabled) {
        if (controller == null) {
            return false;
        }
        return controller.setWifiEnabled(enabled);
    }

    /**
     * Switches Wi-Fi on if it is off, then requests a scan and returns the result of that request.
     * The scan results arrive later as a SCAN_RESULTS_AVAILABLE broadcast.
     */
    public boolean enableWifi(Context context) {
        if (controller == null) {
            return false;
        }
        if (!controller.isWifiEnabled()) {
            controller.setWifiEnabled(true);
        }
        return controller.startScan();
    }


    /**
     * Receives handleNetworkChange's mapping of four NetworkInfo states, and each call gets the
     * current WifiInfo.
     */
    public interface ConnectionListener {

        void onConnecting(WifiInfo wifi);

        void onConnected(WifiInfo wifi);

        void onDisconnecting(WifiInfo wifi);

        void onDisconnected(WifiInfo wifi);
    }

    /**
     * Called from handleWifiState, with one method for each of the four Wi-Fi state values.
     */
    public interface WifiStateListener {
        void onWifiEnabling();

        void onWifiEnabled();

        void onWifiDisabling();

        void onWifiDisabled();
    }

}
