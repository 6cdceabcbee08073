/*
 * Reacts to network-change events from the activity's bus stream. When the device is on Ethernet
 * it shows a toast, resets the Wi-Fi list and closes any open password dialog; other network types
 * are ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.NetworkChangeEvent;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;

class NetworkChangeListener extends EventBus2<NetworkChangeEvent>.EventSubscriber<NetworkChangeEvent> {

    final WifiActivity activity;

    NetworkChangeListener(
            WifiActivity activity,
            EventBus2<NetworkChangeEvent> eventStream) {
        // EventSubscriber is an inner class of EventBus2, so this qualified super call ties the
        // subscriber to the given bus instance.
        eventStream.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(NetworkChangeEvent event) {
        if (NetworkUtil.getNetworkType(activity.headerView.getContext()) == NetworkUtil.NetWorkType.ETHERNET) {
            WifiAutoConnector.showToast("ETHERNET");
            activity.refreshList();
            if(null != activity.passwordDialog && activity.passwordDialog.isShowing()) {
                activity.passwordDialog.dismiss();
            }
        }
    }
}
