/*
 * RxJava mapping function, shared as one instance, that casts each item to BaseHttpResponse, so
 * any other type fails with ClassCastException. A response for which isSuccess(false) is true
 * passes through unchanged; otherwise the function throws the exception from toRxCompatException,
 * and map turns that into onError.
 */
package com.dalsaria.leradlauncher.rom.bll.net.rx;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

import io.reactivex.functions.Function;

/**
 * 检查业务的response, 失败时抛出异常.
 */
public final class BizResponseChecker implements Function {
    public static final BizResponseChecker INSTANCE = new BizResponseChecker();

    private BizResponseChecker() {
    }

    @Override
    public final Object apply(Object response) throws Exception {
        BaseHttpResponse httpResponse = (BaseHttpResponse) response;
        if (httpResponse.isSuccess(false)) {
            return response;
        }
        throw httpResponse.toRxCompatException();
    }
}
