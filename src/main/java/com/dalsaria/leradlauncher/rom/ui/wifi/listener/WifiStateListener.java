package com.dalsaria.leradlauncher.rom.ui.wifi.listener;

/**
 * Told whether Wi-Fi is connected each time the network state changes.
 */
public interface WifiStateListener {
    void onWifiStateChanged(boolean beConnected);
}
