/*
 * Shared error-kind codes and message strings for the TV API. Each message constant appends a
 * fixed suffix to MESSAGE_PREFIX, so every message begins with the same text. TvCommonException
 * takes these names by implementing the interface.
 */
package com.telteren.android.tvapi.common.exception;

/**
 * ExceptionConstants
 */
public interface ExceptionConstants {

    /**
     * Four distinct short codes, 0 through 3, one for each error kind.
     */
    public static final short ERROR_KIND_NONE = 0;
    public static final short ERROR_KIND_NATIVE = 1;
    public static final short ERROR_KIND_IPC = 2;
    public static final short ERROR_KIND_JNI = 3;

    public static final String MESSAGE_PREFIX = "Exception happened ";
    public static final String NATIVE_ERROR_MESSAGE = MESSAGE_PREFIX
            + "in native call!! ";
    public static final String UNSUPPORTED_MESSAGE = MESSAGE_PREFIX
            + "for unsupported!";
    public static final String IPC_ERROR_MESSAGE = MESSAGE_PREFIX
            + "in ipc!! ";
    public static final String JNI_ERROR_MESSAGE = MESSAGE_PREFIX + "in jni!! ";

    public static final String BOUND_ERROR_MESSAGE = MESSAGE_PREFIX + "in bound" ;
}
