/*
 * A checked exception that stores a message and an optional cause.
 */
package com.telteren.android.tvapi.common.exception;

/**
 * The Class TvCommonException.
 */
public class TvCommonException extends Exception implements ExceptionConstants {

    public TvCommonException(final String strMsg) {
        super(strMsg);
    }

    public TvCommonException(final String strMsg, final Exception e) {
        super(strMsg, e);
    }

    /**
     * Returns the shared prefix whatever message was given to either constructor.
     */
    @Override
    public String getMessage() {
        return MESSAGE_PREFIX;
    }

}
