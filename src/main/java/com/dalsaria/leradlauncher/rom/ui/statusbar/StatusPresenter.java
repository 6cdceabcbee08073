/*
 * Presenter that works out the current network state and pushes it to the status-bar view. load
 * cancels any earlier subscription and builds one NetStatusInfo on an io thread. On wifi it
 * switches to a one-minute interval that rebuilds the state on every tick; otherwise it emits that
 * single result. Results arrive on the main thread and reach the view only while the weakly held
 * view is still alive. buildNetworkState checks ethernet first, then wifi and its signal level,
 * and falls back to disconnected.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.ui.statusbar.model.NetStatusInfo;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StatusPresenter extends BasePresenter implements StateBarContract.Presenter2 {

    /**
     * Held weakly so a running interval does not keep the view alive; once the reference is
     * cleared, results are dropped.
     */
    private WeakReference<StateBarContract.View2> viewRef;

    /**
     * Latest load subscription, kept so the next load can cancel it.
     */
    public Disposable disposable;

    @Inject
    public StatusPresenter(Viewer view) {
        super();
        // The injected Viewer must implement View2, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((StateBarContract.View2) view);
    }

    private void cancelPending() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void load() {
        // Without this, each refresh while on wifi would start another minute-long polling stream
        // alongside the old one.
        cancelPending();
        // defer runs the first check on subscription, which subscribeOnIo moves to the io thread,
        // so the choice between wifi and other connections is made fresh on each load.
        Observable.defer(() -> {
            NetStatusInfo temp = buildNetworkState();
            if (temp.isWifi()) {
                // The interval's first tick fires at once, so temp is discarded and the state is
                // rebuilt at 0, 1, 2 minutes and so on; polling continues even if wifi later
                // drops.
                return Observable
                        .interval(0, 1, TimeUnit.MINUTES)
                        .map(aLong -> buildNetworkState());
            }
            // Off wifi, one value is emitted and no further updates arrive until load runs again.
            return Observable.just(temp);
        })
                .compose(RxSchedulers.subscribeOnIo())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<NetStatusInfo>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        // The subscription is handed to the base presenter's addDisposable and
                        // also kept locally for cancelPending.
                        StatusPresenter.this.addDisposable(d);
                        disposable = d;
                    }

                    @Override
                    public void onResult(NetStatusInfo netStatusInfo) {
                        if (viewRef == null || viewRef.get() == null) {
                            return;
                        }
                        viewRef.get().showNetworkState(netStatusInfo);
                    }
                });
    }

    // Network state codes: 0 none, 1-4 wifi signal from best to worst, 5 ethernet.
    @NonNull
    private NetStatusInfo buildNetworkState() {
        NetStatusInfo info = new NetStatusInfo();
        // With no view or context, the info is returned as newly constructed, with none of its
        // fields set here.
        if (viewRef == null || viewRef.get() == null || viewRef.get().context() == null) {
            return info;
        }
        Context context = viewRef.get().context();
        // Ethernet wins when both are connected, giving code 5 with isWifi false, so load then
        // emits once instead of polling.
        if (NetworkUtil.isEthernetConnected(context)) {
            info.setNetInfo(5);
            info.setNetIconResource(ResourceUtil.resolveAttrDrawable(context, R.attr.theme_main_head_network_ethernet));
        } else if (NetworkUtil.isWifiConnected(context)) {
            info.setWifi(true);
            int wifiLevel = NetworkUtil.getWifiLevel(context);
            // Levels 1 to 3 map to the matching codes; any other value, such as 0 or 4, becomes
            // code 4 with the zero-bar icon.
            switch (wifiLevel) {
                case 1:
                    info.setNetInfo(1);
                    info.setNetIconResource(ResourceUtil.resolveAttrDrawable(context, R.attr.theme_main_head_network_wifi_full));
                    break;
                case 2:
                    info.setNetInfo(2);
                    info.setNetIconResource(ResourceUtil.resolveAttrDrawable(context, R.attr.theme_main_head_network_wifi_two));
                    break;
                case 3:
                    info.setNetInfo(3);
                    info.setNetIconResource(ResourceUtil.resolveAttrDrawable(context, R.attr.theme_main_head_network_wifi_one));
                    break;
                default:
                    info.setNetInfo(4);
                    info.setNetIconResource(ResourceUtil.resolveAttrDrawable(context, R.attr.theme_main_head_network_wifi_zero));
                    break;
            }
        } else {
            info.setNetInfo(0);
            info.setNetIconResource(ResourceUtil.resolveAttrDrawable(context, R.attr.theme_main_head_network_wifi_disconnected));
        }
        return info;
    }
}
