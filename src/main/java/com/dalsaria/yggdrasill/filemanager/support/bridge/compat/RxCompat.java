package com.dalsaria.yggdrasill.filemanager.support.bridge.compat;

import com.dalsaria.yggdrasill.filemanager.support.scheduler.ProviderSchedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxCompat {
    private RxCompat() {
    }

    /**
     * Subscribes on the network scheduler (io until ProviderSchedulers is initialized).
     */
    public static <T> ObservableTransformer<T, T> subscribeOnNet() {
        return upstream -> upstream.subscribeOn(ProviderSchedulers.net() != null ? ProviderSchedulers.net() : Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> observableOnMain() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
