/*
 * Base class of helpers that wrap blocking calls into deferred RxJava observables and check
 * BaseHttpResponse success inside streams. MarketApiImpl extends it for getAppComponent and uses
 * its static transformers.
 */
package com.dalsaria.ralrerix.hades.api.transform;

import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.di.component.AppComponent;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.xfunc.func.Converter;
import com.dalsaria.xfunc.func.ResultCall;
import com.dalsaria.xfunc.func.Callback2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RxTransformers {

    public <T> Observable<T> fromListCall(final ResultCall<List<T>> call) {
        // defer runs call only on subscription, and again for each new subscriber; an exception
        // becomes an error signal, and each list element is emitted as one item.
        return Observable.defer(() -> {
            try {
                return Observable.fromIterable(call.call());
            } catch (Throwable t) {
                return Observable.error(t);
            }
        });
    }

    /**
     * Reads the field straight from the CoreManager singleton, so it returns whatever that field
     * holds at the moment of the call.
     */
    public AppComponent getAppComponent() {
        return CoreManager.getInstance().appComponent;
    }

    public Observable<Void> fromVoidCall(final Callback2 call) {
        return Observable.defer(() -> {
            try {
                call.call();
                // Completes with no items once call returns.
                return Observable.empty();
            } catch (Throwable t) {
                return Observable.error(t);
            }
        });
    }


    public <T> Observable<T> fromCallWithTimeout(final ResultCall<T> call) {
        // If no item arrives within 30 seconds of subscribing, the stream fails with a
        // TimeoutException.
        return Observable.defer(() -> {
            try {
                // A null result makes Observable.just throw, and the catch turns that into an
                // error signal.
                return Observable.just(call.call());
            } catch (Throwable t) {
                return Observable.error(t);
            }
        }).timeout(30, TimeUnit.SECONDS);

    }

    public static <T extends BaseHttpResponse> ObservableTransformer<T, T> checkedResponseTransformer() {

        return observable -> observable.map(ResponseCheckFunction.INSTANCE);
    }


    public static <T extends BaseHttpResponse, R> ObservableTransformer<T, R> mapChecked(final Converter<T, R> convert) {
        return new ObservableTransformer<T, R>() {
            @Override
            public ObservableSource<R> apply(Observable<T> upstream) {
                // Same check as ResponseCheckFunction; convert runs only on successful responses.
                return upstream.map(response -> {
                    if (!response.isSuccess(false)) {
                        throw response.toRxCompatException();
                    }
                    return convert.convert(response);
                });
            }
        };
    }
}
