package com.dalsaria.ralrerix.hades.core.support.rx.subscriber;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose hooks take compat names; every error reaches onErrorCompat as an
 * RxCompatException (wrapped when it is another Throwable).
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribeCompat(d);
    }

    @Override
    public void onNext(T t) {
        onNextCompat(t);
    }

    @Override
    public void onError(Throwable e) {
        onErrorCompat(e instanceof RxCompatException ? (RxCompatException) e : new RxCompatException(e));
    }

    @Override
    public void onComplete() {
        onCompleteCompat();
    }

    public void onSubscribeCompat(Disposable d) {
    }

    public abstract void onNextCompat(T t);

    public void onErrorCompat(RxCompatException e) {
    }

    public void onCompleteCompat() {
    }
}
