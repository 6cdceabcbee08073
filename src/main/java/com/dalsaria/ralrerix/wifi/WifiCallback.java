/*
 * Receives WifiMonitor's processed updates: connection state codes, Wi-Fi state, connection info
 * and sorted Wifi lists.
 */
package com.dalsaria.ralrerix.wifi;

import android.net.wifi.WifiInfo;

import com.dalsaria.ralrerix.net.entity.Wifi;

import java.util.List;

public interface WifiCallback {



	void onConnectionStateChanged(int wifiState);

	void onWifiStateChanged(int state);

	void onConnectionInfoChanged(WifiInfo connectionInfo);

	void onScanResultsChanged(final List<Wifi> wifiList);
}
