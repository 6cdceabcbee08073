/*
 * Handles ReceiverManagerEvent on the main thread for HomeActivity. A type-0 event with a state
 * other than 3 marks the network ready and starts a weather refresh. Every type-0 event then
 * refreshes the state bar and replaces the static web server with a new one.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;

class NetworkEventSubscriber extends EventBus2<ReceiverManagerEvent>.EventSubscriber<ReceiverManagerEvent> {
    final HomeActivity homeActivity;

    NetworkEventSubscriber(HomeActivity homeActivity, EventBus2<ReceiverManagerEvent> eventBus) {
        eventBus.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onEvent(ReceiverManagerEvent receiverManagerEvent) {
        if (receiverManagerEvent.getType() == 0) {//网络状态变化
            if (receiverManagerEvent.getState() != 3) {
                //有网络时获取天气
                homeActivity.networkReady = true;
                // The first callback shows the weather result, and the second only sets the
                // state-bar title. No code in this class sets networkReady back to false.
                homeActivity.titleSource.scheduleWeatherRefresh(
                        result -> {
                            homeActivity.titleView.showWeather(result);
                        },
                        weather -> {
                            homeActivity.titleView.setStateBarTitle(weather);
                        });

            }
            homeActivity.titleView.refreshStateBar();
        }

        // A network change, and only it (not the time or USB events of the same bus), stops the shared web
        // server and starts a new one.
        if (receiverManagerEvent.getType() != 0) {
            return;
        }
        // The old server is stopped and cleared before the new one starts, so this path never
        // leaves two servers running.
        if (HomeActivity.webServer != null) {
            HomeActivity.webServer.stop();
            HomeActivity.webServer = null;
        }
        HomeActivity.webServer = new WebServerManager(RalrerixApplication.instance);
        HomeActivity.webServer.startServer();
    }

}
