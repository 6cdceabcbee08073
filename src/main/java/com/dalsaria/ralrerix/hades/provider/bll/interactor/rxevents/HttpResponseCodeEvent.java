/*
 * An event carrying a possibly null HTTP status code, posted on the EventBus by
 * ResponseCodeInterceptor.
 */
package com.dalsaria.ralrerix.hades.provider.bll.interactor.rxevents;

import java.io.Serializable;

public class HttpResponseCodeEvent implements Serializable {

    Integer code;

    public HttpResponseCodeEvent(Integer code) {
        this.code = code;
    }

    /**
     * Returns the code if one is set, or defaultCode otherwise.
     */
    public Integer getCodeOrDefault(int defaultCode) {
        return code != null ? code : defaultCode;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
