/*
 * A single stateless mapper, used by RxTransformers.checkedResponseTransformer, passes successful
 * BaseHttpResponse objects through unchanged and throws for failed ones.
 */
package com.dalsaria.ralrerix.hades.api.transform;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

import io.reactivex.functions.Function;

/**
 * Function to check response
 *
 */
public final class ResponseCheckFunction implements Function {

    public static final ResponseCheckFunction INSTANCE = new ResponseCheckFunction();

    private ResponseCheckFunction() {
    }

    @Override
    public final Object apply(Object originResponse) throws Exception {
        // Any input that is not a BaseHttpResponse fails here with a ClassCastException.
        BaseHttpResponse response = ((BaseHttpResponse) originResponse);
        if (!response.isSuccess(false)) {
            throw response.toRxCompatException();
        }
        return response;
    }
}
