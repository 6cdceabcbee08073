/*
 * Declares a Wi-Fi scanner that begins work through start() and is made through builder
 * interfaces. A session collects result filters and string extras and hands back a ScanBuilder,
 * which sets a delay and builds with a ScanCallback. withConfig instead returns a
 * ScanBuilderApi21, limited to Lollipop and later, which sets an interval and builds with a
 * ScanCallbackApi21. The session also exposes the WifiManager, scan events and results, and
 * enable, disable and release.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.dalsaria.leradlauncher.rom.ui.wifi.scan.ResultFilter;
import com.dalsaria.leradlauncher.rom.ui.wifi.scan.ScanCallback;
import com.dalsaria.leradlauncher.rom.ui.wifi.scan.ScanCallbackApi21;
import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiScanListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiStateListener;

/**
 * Wifi扫描管理器
 *
 */
public interface WifiScanner {

    /**
     * The session methods that return ScanBuilder let configuration continue on the builder. The
     * session's own build takes a WifiScanListener rather than a ScanCallback.
     */
    interface WifiScanSession {
        @NonNull
        ScanBuilder addCallbackFilter(@NonNull String key, @Nullable ResultFilter filter);

        boolean isReady();

        @NonNull
        ScanBuilder addStringExtra(@NonNull String key, @NonNull String value);

        @NonNull
        ScanBuilder addStringExtras(@NonNull String firstKey, @NonNull String anotherKeys, @NonNull String options);

        /**
         * 仅适用于Api21以及以后的api版本。
         */
        @NonNull
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        ScanBuilderApi21 withConfig(@NonNull String key, @NonNull String value);

        void onScanEvent(WifiStateListener listener);

        @NonNull
        WifiScanner build(@Nullable WifiScanListener listener);

        void onScanResult(ScanResult result);

        WifiManager getWifiManager();

        void release();

        void enable();

        void disable();
    }

    interface ScanBuilder {
        @NonNull
        ScanBuilder setDelay(long delayInMs);

        @NonNull
        WifiScanner build(@Nullable ScanCallback listener);
    }

    /**
     * 只适用于API 21及以后的版本的Wifi扫描管理器构造器
     *
     */
    interface ScanBuilderApi21 {
        /**
         * setInterval returns the same builder, so it can be chained before build.
         */
        @NonNull
        ScanBuilderApi21 setInterval(long interval);

        @NonNull
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        WifiScanner build(@Nullable ScanCallbackApi21 listener);
    }

    /**
     * 开始wifi扫描。
     */
    void start();
}
