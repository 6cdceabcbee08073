/*
 * Helpers that wrap responses and blocking calls in RxJava 2 Observables. The two static methods
 * return ObservableTransformers for compose that turn a failed business response into an error
 * signal. The instance methods wrap a call in defer, so it runs on each subscription rather than
 * when the Observable is built, and they turn any Throwable into onError. The last two methods
 * read component fields from the RomManager singleton.
 */
package com.dalsaria.leradlauncher.rom.bll.net.rx;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leradlauncher.rom.bll.di.AppComponent;
import com.dalsaria.leradlauncher.rom.bll.di.component.DataComponent;
import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.ResultCall;
import com.dalsaria.xfunc.func.Converter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class RxTransformers {

    /**
     * 检查业务的response, 剥离对象
     */

    public static <T extends BaseHttpResponse, R> ObservableTransformer<T, R> mapResponse(final Converter<T, R> converter) {
        return new ObservableTransformer<T, R>() {
            @Override
            public ObservableSource<R> apply(Observable<T> upstream) {
                return upstream
                        .map(new Function<T, R>() {
                            @Override
                            public R apply(T o) throws Exception {
                                // A failed response ends the stream: the thrown exception becomes
                                // onError, later responses are not processed, and converter only
                                // ever sees successful responses.
                                if (o.isSuccess(false)) {
                                    return converter.convert(o);
                                }
                                throw o.toRxCompatException();
                            }
                        });
            }
        };
    }

    /**
     * 检查业务的response.
     *
     * @return 直接返回原response
     */
    public static <T extends BaseHttpResponse> ObservableTransformer<T, T> bizTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Reuses the singleton checker; its cast to BaseHttpResponse holds here because of
                // the bound on T.
                return upstream.map(BizResponseChecker.INSTANCE);
            }

        };
    }

    /**
     * 超时30秒.
     */
    public <T> Observable<T> callWithTimeout(final ResultCall<T> call) {
        // If no item arrives within 30 seconds of subscription, the stream fails with a
        // TimeoutException.
        return Observable.defer(new Callable<ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> call() {
                try {
                    // Observable.just rejects null in RxJava 2, so a call that returns null
                    // surfaces as a NullPointerException through the catch below rather than as an
                    // item.
                    return Observable.just(call.call());
                } catch (Throwable e) {
                    return Observable.error(e);
                }
            }
        }).timeout(30, TimeUnit.SECONDS);
    }

    /**
     * 执行无返回值的调用, 成功后直接结束.
     */
    public Observable<Void> callVoid(final Callback2 call) {
        return Observable.defer(new Callable<ObservableSource<? extends Void>>() {
            @Override
            public ObservableSource<? extends Void> call() {
                try {
                    call.call();
                    // Completes without emitting, so a subscriber sees only onComplete on success
                    // or onError on failure.
                    return Observable.empty();
                } catch (Throwable e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * 将返回的列表逐个发射.
     */
    public <T> Observable<T> callList(final ResultCall<List<T>> call) {
        return Observable.defer(new Callable<ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> call() throws Exception {
                try {
                    // Emits each list element in order and then completes. An empty list completes
                    // at once, and a null list makes fromIterable throw, which the catch turns
                    // into onError.
                    return Observable.fromIterable(call.call());
                } catch (Throwable e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Reads RomManager's appComponent field on each call instead of caching it.
     */
    public AppComponent getRomAppComponent() {
        return RomManager.getInstance().appComponent;
    }

    /**
     * Returns the DataComponent from RomManager's dataComponent field; getRomAppComponent is the
     * method that returns AppComponent.
     */
    public DataComponent getAppComponent() {
        return RomManager.getInstance().dataComponent;
    }

}
