/*
 * Receives raw scan results, saved network configurations and the current connection info from
 * WifiMonitor.
 */
package com.dalsaria.ralrerix.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;

import java.util.List;

public interface ScanListener {
    void onScanResults(final List<ScanResult> scanResults,
                       final List<WifiConfiguration> configuredNetworks, WifiInfo currNetwork);
}
