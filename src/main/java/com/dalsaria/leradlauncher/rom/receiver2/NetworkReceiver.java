/*
 * Turns every connectivity-change broadcast into a ReceiverManagerEvent carrying one of the
 * NET_TYPE codes and posts it on the EventBus.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.common.util.receiver.base.BaseActionReceiver;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;

public class NetworkReceiver extends BaseActionReceiver {
    public static final int NET_TYPE_OTHER = 0;
    public static final int NET_TYPE_MOBILE = 1;
    public static final int NET_TYPE_WIFI = 2;
    public static final int NET_TYPE_DISCONNECTED = 3;

    public NetworkReceiver() {
        filter = new IntentFilter();
        //网络连接状态改变时触发
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        // Checks run in order: disconnected first, then Wi-Fi before mobile, so a connection that
        // is neither stays NET_TYPE_OTHER (0), and a device reporting both Wi-Fi and mobile yields
        // NET_TYPE_WIFI (2).
        int type = NET_TYPE_OTHER;
        if (!NetworkUtil.isNetworkConnected(context)) {
            type = NET_TYPE_DISCONNECTED;
        } else if (NetworkUtil.isWifiConnected(context)) {
            type = NET_TYPE_WIFI;
        } else if (NetworkUtil.isMobileConnected(context)) {
            type = NET_TYPE_MOBILE;
        }

        // The third argument is 0 here, while TimeReceiver passes 2 and UsbReceiver passes 1, and
        // each receiver uses its own name string.
        ReceiverManagerEvent receiverManagerEvent = new ReceiverManagerEvent(type, "NET_WORK_RECEIVER", 0);

        EventBus.getInstance().post(receiverManagerEvent);
    }

    @Override
    public IntentFilter getFilter() {
        return filter;
    }
}
