/*
 * Watches parsed responses for server code 110 and then shows the police_not_allowed string as a
 * short toast. The message goes through an Observable composed with RxSchedulers.mainTransformer()
 * before onCallback shows it. The subscription is kept in a field, so a newer 110 response
 * disposes a still-pending one before it schedules its own toast.
 */
package com.dalsaria.leradlauncher.rom.bll.response.interceptor;

import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.R;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.allalor.dal.request.core.interceptor.IResponseInterceptor;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ForbiddenResponseInterceptor implements IResponseInterceptor {

    private final static String TAG = "ForbiddenResponseInterceptor";

    /**
     * Subscription of the latest toast, shared by all responses this instance handles; it is set
     * from onSubscribeCompat and replaced on each 110 response.
     */
    private Disposable disposable;

    @Override
    public void onResponseIntercept(XRequest xRequest, Object o) throws Throwable {
        // Responses that are not a BaseHttpResponse pass through with nothing done.
        if (!(o instanceof BaseHttpResponse)) {
            return;
        }
        BaseHttpResponse baseHttpResponse = (BaseHttpResponse) o;
        // getCode() returns an Integer that may be null; the null check comes before the
        // comparison, so unboxing cannot throw.
        Integer code = baseHttpResponse.getCode();
        // 110：请求不被允许，提示 police_not_allowed
        if (code != null && 110 == code) {
            // Disposing the earlier subscription drops its toast if it has not been shown yet, so
            // a burst of 110 responses does not queue one toast each.
            if (disposable != null) {
                disposable.dispose();
            }
            final String message = AppContextHolder.getInstance().getContext().getResources().getString(R.string.ralrerix_provider_police_not_allowed);
            Observable.just(message).compose(RxSchedulers.mainTransformer()).subscribe(new SimpleObserver<String>() {
                @Override
                public void onSubscribeCompat(Disposable disposable) {
                    // The qualified this reaches the interceptor's field, because the parameter of
                    // the same name hides it.
                    ForbiddenResponseInterceptor.this.disposable = disposable;
                }

                @Override
                public void onCallback() {
                    Toast.makeText(AppContextHolder.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
