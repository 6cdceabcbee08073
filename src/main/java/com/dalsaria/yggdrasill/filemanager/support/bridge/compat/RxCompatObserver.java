package com.dalsaria.yggdrasill.filemanager.support.bridge.compat;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.Observer;

public abstract class RxCompatObserver<T> extends RxCompatBaseObserver implements Observer<T> {

    @Override
    public final void onNext(T t) {
        try {
            onNextCompat(t);
        } catch (Throwable th) {
            onError(th);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onErrorCompat(RxCompatException e) {
    }

    public abstract void onNextCompat(T t);
}
