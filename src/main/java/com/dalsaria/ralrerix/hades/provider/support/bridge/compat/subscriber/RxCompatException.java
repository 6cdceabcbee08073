/*
 * Runtime exception that carries an integer code beside its message; every constructor ends in one
 * of the two code-taking constructors, so code is always set.
 */
package com.dalsaria.ralrerix.hades.provider.support.bridge.compat.subscriber;

import android.support.annotation.VisibleForTesting;

/**
 * 异常的类
 */
public class RxCompatException extends RuntimeException {

    public static final int CODE_DEFAULT = 10061977;
    public static final int CODE_UNKNOWN = 10061875;
    public static final int CODE_NETWORK = 10061874;

    public static final String DEFAULT_MESSAGE = "发生未知异常";
    public static final String ALT_MESSAGE     = "网络异常，请连接网络";

    /**
     * Fixed at construction; there is no setter, so getCode returns the constructor's value.
     */
    private int code;

    public RxCompatException() {
        this(CODE_UNKNOWN, DEFAULT_MESSAGE);
    }

    /**
     * 自定义异常信息
     *
     * @param message 异常信息
     */
    @VisibleForTesting
    public RxCompatException(String message) {
        // A message-only exception gets CODE_DEFAULT, not the CODE_UNKNOWN that the no-argument
        // and Throwable forms use.
        this(CODE_DEFAULT, message);
    }

    public int getCode() {
        return code;
    }

    /**
     * 将所有 throwable 包装成 {@link RxCompatException} 对象
     *
     * @param throwable 抛错对象
     */
    public RxCompatException(Throwable throwable) {
        // The wrapped throwable's own message is not used; it is kept only as the cause.
        this(CODE_UNKNOWN, DEFAULT_MESSAGE, throwable);
    }

    public RxCompatException(int code, String message) {
        super(message);
        this.code = code;
    }

    public RxCompatException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
