/*
 * Holds the numeric code and message shared by HTTP response bodies, turns the code into a success
 * flag, and converts a failed response into an RxCompatException.
 */
package com.dalsaria.ralrerix.hades.provider.dal.net.http.response;

import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;

import java.io.Serializable;

public class BaseHttpResponse implements Serializable {

    protected Integer code;
    protected String  message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A missing code yields defaultValue; otherwise only code 0 counts as success, so code 0 gives
     * true and code 500 gives false.
     */
    public boolean isSuccess(boolean defaultValue) {
        boolean result = defaultValue;
        if (this.code != null) {
            result = this.code == 0;
        }
        return result;
    }

    /**
     * 转换默认的 http 异常
     *
     * @return 转换后的异常信息
     */
    public RxCompatException toRxCompatException() {
        // When code is null the exception gets RxCompatException.CODE_UNKNOWN; the message is
        // passed through unchanged, even when it is null.
        return new RxCompatException(getCodeOrDefault(RxCompatException.CODE_UNKNOWN), message);
    }

    public int getCodeOrDefault(int defaultCode) {
        return code != null ? code : defaultCode;
    }

    @Override public String toString() {
        return "BaseHttpResponse{" +

                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
