/*
 * Runtime exception that carries an int code next to its message, so callers can branch on
 * getCode() instead of parsing the text.
 */
package com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber;

import android.support.annotation.VisibleForTesting;

public class RxCompatException extends RuntimeException {

    public static final int CODE_UNKNOWN = 10061875;
    public static final int CODE_NETWORK = 10061874;
    public static final int CODE_CUSTOM = 10061977;


    public static final String MESSAGE_UNKNOWN = "发生未知异常";
    public static final String MESSAGE_NETWORK = "网络异常，请连接网络";


    /**
     * Set only by the constructors and never changed afterwards.
     */
    private int code;


    /**
     * Falls back to CODE_UNKNOWN with MESSAGE_UNKNOWN.
     */
    public RxCompatException() {
        this(CODE_UNKNOWN, MESSAGE_UNKNOWN);
    }


    /**
     * Wraps the cause under CODE_UNKNOWN and MESSAGE_UNKNOWN, so the cause's own message is not
     * used as this exception's message.
     */
    public RxCompatException(Throwable cause) {
        this(CODE_UNKNOWN, MESSAGE_UNKNOWN, cause);
    }


    public RxCompatException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }


    @VisibleForTesting
    public RxCompatException(String message) {
        // Caller-supplied text is always tagged CODE_CUSTOM.
        this(CODE_CUSTOM, message);
    }


    public RxCompatException(int code, String message) {
        super(message);
        this.code = code;
    }


    public int getCode() {
        return this.code;
    }
}
