package com.dalsaria.leradlauncher.rom.ui.wifi.listener;

import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Receives the results of one Wi-Fi scan started through WifiManagerHelper.scan.
 */
public interface WifiScanListener {
    void onScanResult(@NonNull List<ScanResult> scanResults);
}
