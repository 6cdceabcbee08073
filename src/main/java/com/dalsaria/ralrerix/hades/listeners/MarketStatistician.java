/*
 * Sends statistics to a server through an injected MarketApi and reports the outcome to an
 * optional callback. initSdk must run first because it fills the repository field by dependency
 * injection, and only then may it trigger the tracker's report. reportStatistic posts an event
 * root's parameter map to its URL. uploadMarketAppStatistic posts a separate download-statistic
 * body and only logs the reply.
 */
package com.dalsaria.ralrerix.hades.listeners;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;
import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.core.support.log.Logger;
import com.dalsaria.ralrerix.hades.core.support.rx.subscriber.ResponseObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.hades.dispatch.ActivationCallback;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.CustomEventRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.DalviNoAppStatisticRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.ralrerix.hades.tracking.BaseTracker;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class MarketStatistician extends BaseStatistician {

    /**
     * Set only by the inject call in initSdk. Until init has run, both upload paths would
     * dereference a null repository.
     */
    @Inject
    MarketApi repository;
    private BaseTracker tracker;
    /**
     * Holds the subscription of the latest postStatistic call. Each new call replaces it.
     */
    private Disposable disposable;

    public MarketStatistician(@NonNull BaseTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Leaves tracker null, so initSdk skips the tracker report.
     */
    public MarketStatistician() {
    }

    @Override
    protected void initSdk() {
        Logger.i("wangL", MarketStatistician.class.getSimpleName() + "-------init");
        // Injection comes before the tracker report, so that the repository is already set.
        CoreManager.getInstance().appComponent.inject(this);
        if (tracker != null) {
            tracker.report();
        }
    }

    @Override
    public void reportStatistic(Context context, CustomEventRoot customEventRoot, @Nullable ActivationCallback activationCallback) {
        // The event root supplies both the parameter map and the destination URL for the post.
        postStatistic(customEventRoot.getLogicMap(), customEventRoot.getLogicalUrl(), activationCallback);
    }

    private void postStatistic(Map<String, String> params, String url, ActivationCallback activationCallback) {
        // The callback receives true when a response arrives and false on error. With a null
        // callback, success is only logged and errors are ignored.
        repository.postParams(params, url)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<BaseHttpResponse>() {
                    @Override
                    public void onNextCompat(BaseHttpResponse s) {
                        Logger.d("yl", getClass().getName() + "---------" + url + " 统计上报成功");
                        if (activationCallback != null) {
                            activationCallback.onResult(true);
                        }
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        if (activationCallback != null) {
                            activationCallback.onResult(false);
                        }
                    }
                });
    }

    /**
     * 当贝市场应用下载统计上报
     */
    public void uploadMarketAppStatistic(DalviNoAppStatisticRoot dalviNoAppStatisticRoot) {
        // The response string is only logged and no callback is involved. The subscription is not
        // stored, so this upload cannot be cancelled from this class.
        repository.uploadStatistic(dalviNoAppStatisticRoot)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onNextCompat(String s) {
                        Logger.d("yl", getClass().getName() + "--------uploadDalviNoAppDownloadEvent-------" + s);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                    }
                });
    }
}
