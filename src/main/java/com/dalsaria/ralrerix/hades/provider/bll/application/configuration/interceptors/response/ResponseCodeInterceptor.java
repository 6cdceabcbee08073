/*
 * Posts the code carried by a parsed BaseHttpResponse on the shared EventBus as an
 * HttpResponseCodeEvent. Responses of any other type produce no event.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptors.response;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.provider.bll.interactor.rxevents.HttpResponseCodeEvent;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.allalor.dal.request.core.interceptor.IResponseInterceptor;
import com.allalor.dal.request.core.request.XRequest;

public class ResponseCodeInterceptor implements IResponseInterceptor {

    @Override
    public void onResponseIntercept(XRequest xRequest, Object response) {
        // instanceof is false for null, so a null response also returns here without posting.
        if (!(response instanceof BaseHttpResponse)) {
            return;
        }
        // The code is kept boxed; if getCode yields null, the event carries null and readers fall
        // back through getCodeOrDefault.
        Integer code = ((BaseHttpResponse) response).getCode();
        EventBus.getInstance().post(new HttpResponseCodeEvent(code));
    }
}
