/*
 * Forwards system Wi-Fi broadcasts to the app's EventBus. register ties a new receiver to the
 * activity for state-change, scan-result, supplicant and network-state actions, and removes it
 * when the activity is destroyed. onReceive posts a WifiChangeEvent for every broadcast with the
 * action, the supplicant error code, which is -1 when absent, and the network info, which can be
 * null.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.event.WifiChangeEvent;

public class WifiBroadCastReceiver extends BroadcastReceiver {

    public static void register(final FragmentActivity activity) {
        final WifiBroadCastReceiver receiver = new WifiBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only changes ordering among receivers of ordered broadcasts.
        filter.setPriority(1000);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        activity.registerReceiver(receiver, filter);
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // unregisterReceiver throws if the receiver is already gone, so that failure is
                // printed instead of crashing teardown.
                try {
                    activity.unregisterReceiver(receiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // The event is posted before the empty-action check, so even an action-less intent reaches
        // subscribers.
        EventBus.get().post(new WifiChangeEvent(intent.getAction(),intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR,-1),networkInfo));
        if (TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        switch (intent.getAction()) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                // A missing state extra defaults to disabled, so it logs as Wi-Fi off.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,WifiManager.WIFI_STATE_DISABLED);
                switch (state) {
                    case WifiManager.WIFI_STATE_ENABLED:
                        Log.d("gxd", "onReceive-->wifi开启");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        Log.d("gxd", "onReceive-->wifi关闭");
                        break;
                }
                break;
            // Scan results need no work here beyond the event already posted.
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:

                break;
        }
    }
}
