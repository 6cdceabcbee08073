/*
 * Abstract RxJava SingleObserver whose onSuccess passes the value to onSuccessCompat and catches
 * any Throwable it throws, so failures never leave onSuccess.
 */
package com.dalsaria.yggdrasill.filemanager.support.bridge.compat;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class RxCompatSingleObserver<T> extends RxCompatBaseObserver implements SingleObserver<T> {

    @Override
    public abstract void onSubscribeCompat(Disposable disposable);

    @Override
    public final void onSuccess(@NonNull T t) {
        try {
            onSuccessCompat(t);
        } catch (Throwable th) {
            // do nothing
        }
    }

    /**
     * The default error handling does nothing; subclasses override it when they need to react to
     * errors.
     */
    @Override
    public void onErrorCompat(RxCompatException e) {
    }
    public abstract void onSuccessCompat(T t);
}
