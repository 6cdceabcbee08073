/*
 * Extends the IP configuration contract with Wi-Fi control: switching the radio, scanning,
 * connecting, and listing or removing saved networks, using the platform's ScanResult, WifiInfo
 * and WifiConfiguration types as they are.
 */
package com.dalsaria.ralrerix.net.api;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;

import java.util.List;

/**
 * Description : Wifi控制，包括连接wifi，连接wifi配置
 * <br>
 */

public interface WifiControl extends NetConfig {
    boolean isWifiEnabled();

    int getWifiState();

    /**
     * In WifiNetManager a negative configId means a new configuration is built from password, ssid
     * and securityType; otherwise the saved configuration with that id is enabled.
     */
    boolean connectWifi(String password, String ssid, int securityType, int configId);

    boolean setWifiEnabled(boolean enabled);

    boolean removeNetwork(int networkId);

    boolean startScan() ;
    boolean forgetCurrentNetwork() ;

    List<ScanResult> getScanResults();

    WifiInfo getConnectionInfo();

    List<WifiConfiguration> getConfiguredNetworks();

}
