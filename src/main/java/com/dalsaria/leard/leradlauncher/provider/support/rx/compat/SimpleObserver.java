package com.dalsaria.leard.leradlauncher.provider.support.rx.compat;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose hooks are all optional. Any error reaches the error hooks as an RxCompatException (wrapped
 * when it is another Throwable); a Single's or Maybe's value arrives as the one next value, then completion.
 * The program overrides each hook under several names; every name is called.
 */
public abstract class SimpleObserver<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribeCompat(d);
        onSubscribed(d);
        handleSubscribe(d);
        onCompatSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        onNextCompat(t);
        onResult(t);
        onNextValue(t);
        onNextData(t);
        handleNext(t);
        onCompatNext(t);
        onSuccessCompat(t);
    }

    @Override
    public void onSuccess(T t) {
        onNext(t);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof RxCompatException ? (RxCompatException) e : new RxCompatException(e));
    }

    public void onError(RxCompatException e) {
        onErrorCompat(e);
        onCompatError(e);
    }

    @Override
    public void onComplete() {
        onCompleteCompat();
        onCompleted();
        onCallback();
    }

    public void onSubscribeCompat(Disposable d) {
    }

    public void onSubscribed(Disposable d) {
    }

    public void handleSubscribe(Disposable d) {
    }

    public void onCompatSubscribe(Disposable d) {
    }

    public void onNextCompat(T t) {
    }

    public void onResult(T t) {
    }

    public void onNextValue(T t) {
    }

    public void onNextData(T t) {
    }

    public void handleNext(T t) {
    }

    public void onCompatNext(T t) {
    }

    public void onSuccessCompat(T t) {
    }

    public void onErrorCompat(RxCompatException e) {
    }

    public void onCompatError(RxCompatException e) {
    }

    public void onCompleteCompat() {
    }

    public void onCompleted() {
    }

    public void onCallback() {
    }
}
