/*
 * Presenter for the wifi screen. showDetail starts a scan with the presenter as its listener.
 * onScanResult sorts the results, converts them to WifiInfo objects on the io scheduler and hands
 * them to ScanResultSubscriber on the main thread. connect decides how to join a chosen network:
 * with a stored password, with an existing system configuration, or with a password entered in the
 * view. Each attempt here reports through connectCallback to onConnectResult, which saves or
 * forgets the network. The view is held weakly and checked before use.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.ContextUtils;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.OptionalValue;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.WifiManagerHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiScanListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.listener.WifiStateListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.ToastUtil;
import com.dalsaria.xfunc.func.PairConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class WifiPresenter extends BasePresenter implements WifiContract.WifiContractPresenter,
        WifiStateListener, WifiScanListener {

    @Inject
    PreferenceStore cache;

    @Inject
    PreferenceStore secondaryCache;

    /**
     * Weak so the presenter does not keep a destroyed view alive; isViewDetached tests it.
     */
    WeakReference<WifiContract.WifiContractView> viewRef;

    /**
     * Subscription of the current scan pipeline, set by ScanResultSubscriber.onCompatSubscribe and
     * disposed of when the next scan result arrives.
     */
    Disposable disposable;

    PairConsumer<Boolean, WifiInfo> connectCallback = (connected, wifiInfo) -> onConnectResult(wifiInfo, connected);

    private WifiManager wifiManager;


    /**
     * The view must implement WifiContract.WifiContractView, or the cast throws. cache and
     * secondaryCache are still null here, because the members injector sets them after
     * construction.
     */
    @Inject
    public WifiPresenter(Viewer view) {
        super();
        viewRef = new WeakReference<>((WifiContract.WifiContractView) view);
        bind(view);
        wifiManager = WifiManagerHelper.getInstance(RalrerixApplication.instance).getWifiManager();
    }


    /**
     * Removes the stored password. The last-network keys are cleared only when they name this same
     * SSID, so forgetting another network leaves auto-connect unchanged.
     */
    private void forgetWifi(WifiInfo wifiInfo) {
        cache.removeKey(wifiInfo.SSID);
        if (TextUtils.equals(cache.getValue("dalsariaLastWifi", String.class), wifiInfo.SSID)) {
            cache.removeKey("dalsariaLastWifi");
            cache.removeKey("dalsariaLastPassword");
            cache.removeKey("dalsariaLastWifiBSSID");
        }
    }

    /**
     * Nothing connects until the view calls the listener with a password, which is set on the info
     * before shouldConnect shows it.
     */
    private void connectWithPassword(WifiInfo wifiInfo) {
        viewRef.get().setPasswordListener(pwd -> {
            wifiInfo.password = pwd;
            if (shouldConnect(wifiInfo)) {
                WifiAutoConnector.connectWifi(wifiInfo, connectCallback);
            }
        });
    }


    /**
     * isWifiAvailable is evaluated when this method is called, not on subscription, so the single
     * emitted value is that snapshot.
     */
    @Override
    public Observable<Boolean> observeConnected() {
        return Observable.just(WifiAutoConnector.isWifiAvailable(viewRef.get().context()));
    }


    public boolean isViewDetached() {
        return (viewRef == null || viewRef.get() == null);
    }

    @Override
    public void onScanResult(@NonNull List<ScanResult> scanResults) {
        // Disposing of the previous pipeline keeps an older scan from overwriting the list after
        // this newer one.
        if (disposable != null) {
            disposable.dispose();
        }

        if (scanResults.size() == 0) {
            ToastUtil.show("没有找到网络!");
            if (!isViewDetached()) {
                viewRef.get().refreshList();
            }
            return;
        }

        // The pipeline runs only if the reference, the view, its context and the activity derived
        // from it are all present and the activity is not destroyed; otherwise the results are
        // dropped.
        OptionalValue.of(viewRef).mapAndAccept(reference -> OptionalValue.of(reference.get()),
                viewOptional -> viewOptional.mapAndAccept(view -> OptionalValue.of(view.context()),
                        contextOptional -> contextOptional.mapAndAccept(ContextUtils::getActivity, activity -> {

                    if (activity.isDestroyed()) {
                        return;
                    }

                    // Results are first ordered by level, strongest first (-40 before -70). After
                    // conversion they are reordered so that saved networks come first, and because
                    // Collections.sort is stable, signal order is kept within each group.
                    Observable.just(scanResults)
                            .doOnNext(wifiScanResults -> Collections.sort(wifiScanResults, (o1, o2) -> Integer.compare(o2.level, o1.level)))
                            .map(new Function<List<ScanResult>, List<WifiInfo>>() {
                                @Override
                                public List<WifiInfo> apply(List<ScanResult> scanResults) throws Exception {

                                    // Same BSSID/SSID-keyed map as in WifiAutoConnector's scan
                                    // callback, letting buildWifiInfo mark system-configured
                                    // networks as type 2.
                                    List<WifiConfiguration> configurations =
                                            WifiManagerHelper.getInstance(RalrerixApplication.instance)
                                                    .getWifiManager().getConfiguredNetworks();

                                    LinkedHashMap<String, WifiConfiguration> matchMap = new LinkedHashMap<>();
                                    for (WifiConfiguration configuration : configurations) {
                                        matchMap.put(configuration.BSSID, configuration);
                                        matchMap.put(configuration.SSID, configuration);
                                    }

                                    List<WifiInfo> wifiInfos = new ArrayList<>();
                                    for (ScanResult scanResult : scanResults) {
                                        wifiInfos.add(WifiAutoConnector.buildWifiInfo(scanResult, matchMap));
                                    }

                                    return wifiInfos;
                                }
                            })
                            .doOnNext(wifiInfos -> Collections.sort(wifiInfos, (o1, o2) -> Boolean.compare(!o1.isSaved, !o2.isSaved)))
                            .subscribeOn(RxSchedulers.io())
                            .observeOn(RxSchedulers.main())
                            .subscribe(new ScanResultSubscriber(this));
                })));
    }

    /**
     * Marks the connected network before scanning; the result returns to onScanResult because this
     * presenter is the listener.
     */
    @Override
    public void showDetail() {
        WifiInfo wifiInfo = getSelectedWifi();
        if (wifiInfo != null) {
            viewRef.get().selectWifi(wifiInfo);
        }
        WifiManagerHelper.getInstance(RalrerixApplication.instance)
                .scan(this)
                .start();
    }


    @Override
    public void hideDetail() {
        WifiManagerHelper.getInstance(RalrerixApplication.instance).setStateListener(this);
    }

    // ConnectedInfo
    @Override
    public WifiInfo getSelectedWifi() {
        // A zero IP address counts as not connected, so null is returned. Quotes are removed from
        // the SSID so it compares equal to scan SSIDs.
        if (wifiManager == null) {
            throw new RuntimeException("WifiManager is not supposed to be null");
        }
        android.net.wifi.WifiInfo connectedWifiInfo = wifiManager.getConnectionInfo();
        WifiInfo info = null;
        if (connectedWifiInfo != null && connectedWifiInfo.getIpAddress() != 0) {
            info = new WifiInfo();
            info.SSID = connectedWifiInfo.getSSID().replace("\"", "");
            info.BSSID = connectedWifiInfo.getBSSID();
            info.ipAddress = connectedWifiInfo.getIpAddress();
        }
        return info;
    }

    /**
     * Turns the recommend flag off; onWifiStateChanged turns it back on once a connection is
     * reported.
     */
    @Override
    public void refresh() {
        WifiManagerHelper.getInstance(RalrerixApplication.instance).disconnect();
        secondaryCache.toggleRecommend(false);
    }


    /**
     * On connect, it rescans through showDetail while the activity is alive; on disconnect, the
     * view only refreshes its list.
     */
    @Override
    public void onWifiStateChanged(boolean beConnected) {
        if (beConnected) {
            secondaryCache.toggleRecommend(true);
            OptionalValue.of(viewRef).mapAndAccept(reference -> OptionalValue.of(reference.get()),
                    viewOptional -> viewOptional.mapAndAccept(view -> OptionalValue.of(view.context()),
                            contextOptional -> contextOptional.mapAndAccept(ContextUtils::getActivity, activity -> {
                        if (!activity.isDestroyed()) {
                            showDetail();
                        }
                    })));
        } else {
            OptionalValue.of(viewRef).mapAndAccept(reference -> OptionalValue.of(reference.get()),
                    viewOptional -> viewOptional.ifPresent(WifiContract.WifiContractView::refreshList));
        }
    }

    /**
     * Shows the network in the view and returns whether a view was attached to show it.
     */
    final boolean shouldConnect(WifiInfo wifiInfo) {
        boolean detached = isViewDetached();
        if (!detached) {
            viewRef.get().showInfo(wifiInfo);
        }
        return !detached;
    }

    @Override
    public void disconnect(WifiInfo wifiInfo) {
        WifiManagerHelper.getInstance(RalrerixApplication.instance).removeNetwork(wifiInfo.scanResult);
        forgetWifi(wifiInfo);
    }

    @Override
    public void connect(WifiInfo wifiInfo) {

        if (isViewDetached()) {
            return;
        }

        // With wifi disabled, the request is ignored. Open networks connect at once with an empty
        // password, and encrypted networks that were never saved ask the view for a password.
        if (WifiManagerHelper.getInstance(RalrerixApplication.instance).isWifiEnabled()) {

            if (wifiInfo.isEncrypted) {

                if (wifiInfo.isSaved) {

                    // Saved networks other than type 1 (type 2 from buildWifiInfo) are searched in
                    // the system configuration by BSSID or quoted SSID. On a match the password is
                    // blanked; otherwise the user is asked for one.
                    if (wifiInfo.type != 1) {
                        List<WifiConfiguration> configurations =
                                WifiManagerHelper.getInstance(RalrerixApplication.instance)
                                        .getWifiManager().getConfiguredNetworks();
                        WifiConfiguration sameWifiInSystemConfig = null;
                        for (WifiConfiguration item : configurations) {
                            String bssid = item.BSSID;
                            if (TextUtils.equals(bssid, wifiInfo.BSSID)
                                    || TextUtils.equals(item.SSID, "\"" + wifiInfo.SSID + "\"")) {
                                sameWifiInSystemConfig = item;
                                break;
                            }
                        }

                        if (sameWifiInSystemConfig != null) {
                            wifiInfo.password = "";
                            WifiAutoConnector.showToast("根据配置链接");
                            shouldConnect(wifiInfo);
                            WifiAutoConnector.connectWifi(wifiInfo, connectCallback);
                        } else {
                            /* 1. 如果配置并没有找到 */
                            connectWithPassword(wifiInfo);
                        }
                    } else {
                        /* 当前是上一次连接成功的 wifi */
                        String password = cache.getValue(wifiInfo.SSID, String.class);
                        // If the stored password has since been removed, the user is asked
                        // instead.
                        if (!TextUtils.isEmpty(password)) {
                            wifiInfo.password = password;
                            if (shouldConnect(wifiInfo)) {
                                WifiAutoConnector.showToast("根据密码链接");
                                WifiAutoConnector.connectWifi(wifiInfo, connectCallback);
                            }
                        } else {
                            connectWithPassword(wifiInfo);
                        }
                    }
                } else { /* 如果之前并没有链接过，那么就显示输入密码框 */
                    connectWithPassword(wifiInfo);
                }
            } else { /* 如果是开发网络，那么直接连接 */
                wifiInfo.password = "";
                if (shouldConnect(wifiInfo)) {
                    WifiAutoConnector.connectWifi(wifiInfo, connectCallback);
                }
            }
        }
    }

    /**
     * Success selects the network and saves it for later auto-connect; failure removes it from the
     * view and deletes its stored password. Results that arrive after the view is gone are
     * ignored.
     */
    private void onConnectResult(WifiInfo mWifiInfo, boolean connected) {
        if (isViewDetached()) {
            return;
        }
        if (connected) {
            viewRef.get().selectWifi(mWifiInfo);
            WifiAutoConnector.saveWifiInfo(mWifiInfo);
        } else {
            viewRef.get().forget(mWifiInfo);
            forgetWifi(mWifiInfo);
        }
    }
}
