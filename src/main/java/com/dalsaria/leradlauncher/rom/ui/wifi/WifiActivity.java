/*
 * Hosts the Wi-Fi screen: one recycler view shows a detail section for the chosen network, whose
 * header carries the Wi-Fi switch, above a list of nearby networks. The injected presenter drives
 * the screen through the view callbacks (showList, showInfo, selectWifi, forget,
 * setPasswordListener, refreshList), and user clicks go back to it as connect or disconnect calls.
 * Every path that turns Wi-Fi on first runs checkLocationPermission, which requires location
 * services and then the location permission before loading starts. Network-change events from the
 * global EventBus go to NetworkChangeListener on the main thread, and onDestroy unregisters that
 * stream.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bean.event.NetworkChangeEvent;
import com.dalsaria.leradlauncher.rom.bean.event.WifiConningEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseViewerActivity;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.WifiDetailAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.WifiListAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiPasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.ToastUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.view.FitSettingItemFrameView;
import com.dalsaria.leradlauncher.rom.ui.wifi.view.GonLottieAnimationView;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeItemFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * wifi界面
 */

public class WifiActivity extends BaseViewerActivity implements WifiContract.WifiContractView,
        WifiListAdapter.ItemClickListener,
        WifiDetailAdapter.ItemClickListener {

    /**
     * Null until onCreate calls createComponent().inject(this), so nothing may touch the presenter
     * before that call.
     */
    @Inject
    WifiPresenter          presenter;
    VerticalGridView       recyclerView;
    GonLottieAnimationView loadingView;

    /**
     * Shows one network through setWifiInfo, and showInfo reads it back as item 0; its enabled
     * flag tells whether that network was confirmed by showInfo or only picked by selectWifi.
     */
    private WifiDetailAdapter                       connectedSection;
    private WifiListAdapter                         wifiListSection;
    /**
     * Kept so that onDestroy unregisters the same stream instance it registered.
     */
    private EventBus2<NetworkChangeEvent>         networkChangeStream;
    /**
     * Package-private so NetworkChangeListener can read its context to check the network type.
     */
    FitSettingItemFrameView headerView;

    WifiPasswordDialog passwordDialog;
    /**
     * Once set, later location checks skip the "GPS needed" toast; it is cleared again when the
     * user declines the location-settings request.
     */
    private boolean gpsPermissionRequested = false;

    /**
     * Clears the detail section. A non-null network gets its password blanked, goes back to the
     * top of the list, the detail is hidden and a WifiConningEvent tagged "error" is posted.
     */
    @Override
    public void forget(WifiInfo wifiInfo) {
        connectedSection.clear();
        connectedSection.notifyDataSetChanged();
        if (null != wifiInfo) {
            wifiInfo.password = "";
            wifiListSection.getItems().add(0, wifiInfo);
            wifiListSection.notifyItemInserted(0);
            presenter.hideDetail();
            EventBus.get().post(new WifiConningEvent(wifiInfo, "error"));
        }
    }

    /**
     * Empties both sections, asks the presenter to refresh and stops the loading animation;
     * refreshList and a denied permission also end up here.
     */
    public void showWifiOff() {
        ToastUtil.showDebug("关闭wifi");
        wifiListSection.clear();
        wifiListSection.notifyDataSetChanged();
        connectedSection.clear();
        connectedSection.notifyDataSetChanged();
        presenter.refresh();
        if (loadingView.isAnimating()) {
            loadingView.cancelAnimation();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * The loading view stays visible until showList or showWifiOff hides it.
     */
    public void showLoading() {
        presenter.showDetail();
        loadingView.setVisibility(View.VISIBLE);
        loadingView.getAnimation();
        loadingView.setAnimation("loading.json");
        // A repeat count of -1 makes the Lottie animation loop until it is cancelled.
        loadingView.setRepeatCount(-1);
        loadingView.playAnimation();
    }

    @Override
    public void showList(List<WifiInfo> list) {
        // With Wi-Fi unavailable the incoming list is dropped and only the loading view is
        // cleared, so stale items stay as they were.
        if(!WifiAutoConnector.isWifiAvailable(this)) {
            if (loadingView.isAnimating()) {
                loadingView.cancelAnimation();
            }
            loadingView.setVisibility(View.GONE);
            return;
        }
        wifiListSection.setItems(list);
        wifiListSection.notifyDataSetChanged();
        if (loadingView.isAnimating()) {
            loadingView.cancelAnimation();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * The order matters: injection must come before any presenter call, and both sections must
     * exist before the adapter, the event subscription and the permission check, because their
     * callbacks use them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_new);
        createComponent().inject(this);
        recyclerView = (VerticalGridView) findViewById(R.id.activity_wifi_recycler_view);
        loadingView = (GonLottieAnimationView) findViewById(R.id.activity_wifi_loading_view);
        SeizeAdapter adapter = new SeizeAdapter();
        connectedSection = new WifiDetailAdapter();
        connectedSection.setListener(this);
        headerView = (FitSettingItemFrameView) LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.header_connected, recyclerView, false);
        connectedSection.setHeaderView(headerView);
        // When the presenter reports Wi-Fi as connected, the enabled supplier still waits for the
        // location check before it enables the header. If that check is denied, the consumer gets
        // no value and the screen is cleared instead.
        headerView.bindConfig(new FitSettingItemFrameView.SettingItemConfig()
                .setEnabledSupplier(new Consumer2<Consumer2<Boolean>>() {
                    @Override
                    public void accept(Consumer2<Boolean> consumer) {
                        presenter.observeConnected()
                                .observeOn(RxSchedulers.main())
                                .subscribe(new SimpleObserver<Boolean>() {
                                    @Override
                                    public void onSubscribed(Disposable disposable) {
                                        presenter.addDisposable(disposable);
                                    }

                                    @Override
                                    public void onResult(Boolean aBoolean) {
                                        if (!aBoolean) {
                                            consumer.accept(false);
                                        } else {
                                            checkLocationPermission(new Consumer2<Boolean>() {
                                                @Override
                                                public void accept(Boolean hasLocation) {
                                                    if(hasLocation) {
                                                        consumer.accept(true);
                                                        showLoading();
                                                    } else {
                                                        showWifiOff();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                    }
                })
                .setSwitchListener(new Consumer2<Boolean>() {
                    @Override
                    public void accept(Boolean isFly) {
                        // Switching off only resets the screen. Switching on goes through the
                        // location check, and while Ethernet is active the switch is flipped back
                        // with a toast asking the user to unplug the cable.
                        if (!isFly) {
                            refreshList();
                        } else {
                            checkLocationPermission(new Consumer2<Boolean>() {
                                @Override
                                public void accept(Boolean hasLocation) {
                                    if(hasLocation) {
                                        if (NetworkUtil.getNetworkType(headerView.getContext()) == NetworkUtil.NetWorkType.ETHERNET) {
                                            ToastUtil.show("请拔掉网线!");
                                            headerView.setSwitchChecked(false);
                                            return;
                                        }
                                        showLoading();
                                    } else {
                                        ToastUtil.show("请求授权被拒绝!");
                                        refreshList();
                                    }
                                }
                            });
                        }
                    }
                })

        );
        wifiListSection = new WifiListAdapter();
        wifiListSection.setHeaderView(
                LayoutInflater.from(this).inflate(R.layout.header_wifi_list, recyclerView, false)
        );
        wifiListSection.setListener(this);
        // The detail section is listed first so it renders above the network list.
        adapter.setItemFactories(new SeizeItemFactory[]{connectedSection, wifiListSection});
        recyclerView.setAdapter(adapter);

        networkChangeStream = EventBus.get().register(NetworkChangeEvent.class);
        // The listener runs on the main thread because it touches views and the dialog.
        networkChangeStream.toObservable()
                .observeOn(RxSchedulers.main())
                .subscribe(new NetworkChangeListener(this, Objects.requireNonNull(networkChangeStream)));

        // Sets the initial state. With permission, the switch mirrors the presenter's connected
        // state and starts loading or clears the screen. Without it, a toast is shown and the
        // screen is reset with the switch off.
        checkLocationPermission(new Consumer2<Boolean>() {
            @Override
            public void accept(Boolean hasLocation) {
                if(hasLocation) {
                    presenter.observeConnected()
                            .subscribe(new SimpleObserver<Boolean>() {
                                @Override
                                public void onSubscribed(Disposable disposable) {
                                    presenter.addDisposable(disposable);
                                }

                                @Override
                                public void onResult(Boolean aBoolean) {
                                    if (aBoolean) {
                                        headerView.setSwitchChecked(true);
                                        showLoading();
                                    } else {
                                        headerView.setSwitchChecked(false);
                                        showWifiOff();
                                    }
                                }
                            });
                } else {
                    ToastUtil.show("获取权限失败");
                    refreshList();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the listener after teardown
        // starts.
        EventBus.get().unregister(NetworkChangeEvent.class, networkChangeStream);
        super.onDestroy();
    }

    /**
     * Finds the list entry with the same SSID and BSSID; TextUtils.equals counts two nulls as
     * equal. If there is no match, forget reinserts the network. Otherwise the match leaves the
     * list and the previous detail network moves to the top. Example: list [A, B] with C shown
     * disabled; showInfo(B) gives list [C with isSaved=true, A] and B enabled in the detail.
     */
    @Override
    public void showInfo(WifiInfo info) {
        int index = -1;
        for (int i = 0; i < wifiListSection.getItems().size(); i++) {
            WifiInfo temp = wifiListSection.getItems().get(i);
            if (android.text.TextUtils.equals(temp.SSID, info.SSID) && android.text.TextUtils.equals(info.BSSID, temp.BSSID)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            forget(info);
        } else {
            wifiListSection.removeItem(index);
            WifiInfo detailInfo = connectedSection.getItem(0);
            if (null != detailInfo) {
                // An entry that was never enabled, as after selectWifi, is marked saved when it
                // goes back to the list.
                detailInfo.isSaved = !connectedSection.isEnabled();
                wifiListSection.getItems().add(0, detailInfo);
            }
            wifiListSection.notifyDataSetChanged();
            connectedSection.setEnabled(true);
            connectedSection.setWifiInfo(info);
            connectedSection.notifyDataSetChanged();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WifiActivity.class));
    }

    @Override
    public void setPasswordListener(final WifiPasswordDialog.ConfirmListener listener) {
        if (null != passwordDialog && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
        passwordDialog = new WifiPasswordDialog(this);
        passwordDialog.setConfirmListener(new WifiPasswordDialog.ConfirmListener() {
            @Override
            public void onConfirmClick(String password) {
                // The dialog closes before the caller's listener runs, and a null listener simply
                // ignores the password.
                passwordDialog.dismiss();
                if (null != listener) {
                    listener.onConfirmClick(password);
                }
            }
        });

        passwordDialog.show();
    }

    @Override
    public void refreshList() {
        // The switch is unchecked first so the header matches the cleared screen.
        headerView.setSwitchChecked(false);
        showWifiOff();
    }

    @Override
    public void selectWifi(WifiInfo wifiInfo) {
        connectedSection.setEnabled(false);
        connectedSection.setWifiInfo(wifiInfo);
        connectedSection.notifyDataSetChanged();
        EventBus.get().post(new WifiConningEvent(wifiInfo, "success"));
    }

    @Override
    public void onItemClick(View view, int position) {
        // A click in the network list is passed straight to the presenter as a connect request.
        final WifiInfo info = wifiListSection.getItem(position);
        presenter.connect(info);
    }

    @Override
    public void onItemClick(View view, WifiInfo info) {
        connectedSection.clear();
        connectedSection.notifyDataSetChanged();
        int index = -1;
        for (int i = 0; i < wifiListSection.getItems().size(); i++) {
            WifiInfo temp = wifiListSection.getItems().get(i);
            if (android.text.TextUtils.equals(temp.SSID, info.SSID) && android.text.TextUtils.equals(info.BSSID, temp.BSSID)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            info.isSaved = false;
            wifiListSection.getItems().add(0, info);
            wifiListSection.notifyItemInserted(0);
        } else {
            wifiListSection.getItems().get(index).isSaved = false;
            wifiListSection.notifyItemChanged(index);
        }
        presenter.disconnect(info);
    }

    private void checkLocationPermission(Consumer2<Boolean> listener) {
        // 先开启GPS
        boolean gpsEnable = false;
        // If the location check throws, the error is printed and location services count as off.
        try {
            gpsEnable = PermissionUtils.isLocationEnabled(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!gpsEnable) {
            if(!gpsPermissionRequested) {
                showToast("需要开启GPS权限");
            }

            // The permission request, and so the listener's answer, comes only after the user
            // agrees to open location settings; if they decline, the listener gets false at once.
            WifiAutoConnector.requestLocationSettings(this, new Consumer2<Boolean>() {
                @Override
                public void accept(Boolean toSetting) {
                    if (!toSetting) {
                        gpsPermissionRequested = false;
                        listener.accept(false);
                    } else {
                        gpsPermissionRequested = true;
                        WifiAutoConnector.requestLocationPermission(WifiActivity.this, listener);
                    }
                }
            });
        } else {
            gpsPermissionRequested = true;
            WifiAutoConnector.requestLocationPermission(this, listener);
        }
    }
}
