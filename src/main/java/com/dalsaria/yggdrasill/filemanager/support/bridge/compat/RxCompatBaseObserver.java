package com.dalsaria.yggdrasill.filemanager.support.bridge.compat;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.disposables.Disposable;

/**
 * Turns every error into an RxCompatException for onErrorCompat.
 */
public abstract class RxCompatBaseObserver {

    public final void onSubscribe(Disposable d) {
        onSubscribeCompat(d);
    }

    public final void onError(Throwable e) {
        onErrorCompat(e instanceof RxCompatException ? (RxCompatException) e : new RxCompatException(e));
    }

    public abstract void onSubscribeCompat(Disposable d);

    public abstract void onErrorCompat(RxCompatException e);
}
