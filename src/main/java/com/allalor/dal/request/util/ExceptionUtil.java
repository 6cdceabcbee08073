package com.allalor.dal.request.util;

import java.io.IOException;

public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    /**
     * True when t or one of its causes is an IOException: no connection, a timeout, an unknown
     * host or an HTTP error status.
     */
    public static boolean isNetworkError(Throwable t) {
        while (t != null) {
            if (t instanceof IOException) {
                return true;
            }
            t = t.getCause();
        }
        return false;
    }
}
