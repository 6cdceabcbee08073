/*
 * Receives the converted, sorted list of scanned networks from WifiPresenter's scan pipeline on
 * the main thread and pushes it into the presenter's weakly held view. It marks the currently
 * connected network as selected and shows the rest. When nothing is connected, it tries to
 * reconnect to the network last saved in the presenter's cache. Its subscription is stored on the
 * presenter so that a later scan can dispose of it.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.xfunc.func.Consumer2;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

class ScanResultSubscriber extends SimpleObserver<List<WifiInfo>> {

    final WifiPresenter presenter;

    ScanResultSubscriber(WifiPresenter mainPresenter) {
        presenter = mainPresenter;
    }


    @Override
    public void onCompatSubscribe(Disposable d) {
        // Stored so WifiPresenter.onScanResult can dispose of this pipeline when a newer scan
        // arrives; it is also registered through addDisposable.
        presenter.disposable = d;
        presenter.addDisposable(d);
    }

    @Override
    public void onCompatError(RxCompatException e) {
        if (presenter.isViewDetached()) {
            WifiAutoConnector.showToast("null");
            return;
        }
        presenter.viewRef.get().showToast(e.getMessage());
    }

    @Override
    public void onCompatNext(List<WifiInfo> wifiInfos) {
        if (presenter.isViewDetached()) {
            WifiAutoConnector.showToast("null");
            return;
        }

        // When isWifiAvailable reports false, for example on a mobile-data connection, the view is
        // only refreshed and no list is shown.
        if (!WifiAutoConnector.isWifiAvailable(RalrerixApplication.instance)) {
            WifiAutoConnector.showToast("不予许连接");
            presenter.viewRef.get().refreshList();
            return;
        }

        WifiInfo selectedWifi = presenter.getSelectedWifi();
        if (selectedWifi != null) {
            // Every entry whose BSSID equals the connected one is shown as selected and removed
            // through the iterator, so it does not also appear in the list; removing through the
            // iterator avoids a ConcurrentModificationException.
            for (Iterator<WifiInfo> iterator = wifiInfos.iterator(); iterator.hasNext(); ) {
                WifiInfo item = iterator.next();
                if (TextUtils.equals(selectedWifi.BSSID, item.BSSID)) {
                    presenter.viewRef.get().selectWifi(item);
                    iterator.remove();
                }
            }
        } else {
            /* 1. 清除所有的已选wifi */
            presenter.viewRef.get().forget(null);
        }

        presenter.viewRef.get().showList(wifiInfos);
        // Only when there is no active connection are the last saved SSID and BSSID looked up,
        // with matchSavedWifi choosing the scanned network; the connect result goes to
        // presenter.connectCallback.
        if (selectedWifi == null) {
            String SSID = presenter.cache.getValue("dalsariaLastWifi", String.class);
            String BSSID = presenter.cache.getValue("dalsariaLastWifiBSSID", String.class);
            WifiAutoConnector.matchSavedWifi(wifiInfos, SSID, BSSID, new Consumer2<WifiInfo>() {
                @Override
                public void accept(WifiInfo wifiInfo) {
                    if (presenter.shouldConnect(wifiInfo)) {
                        WifiAutoConnector.connectWifi(wifiInfo, presenter.connectCallback);
                    }
                }
            });
        }
    }


}
