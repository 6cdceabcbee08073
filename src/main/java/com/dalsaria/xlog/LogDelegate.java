package com.dalsaria.xlog;

/**
 * Target of XLog: one method per level, with and without a Throwable.
 */
public interface LogDelegate {

    void debug(String tag, String message, Throwable t);

    void debug(String tag, String message);

    void error(String tag, String message, Throwable t);

    void error(String tag, String message);

    void info(String tag, String message, Throwable t);

    void info(String tag, String message);

    void verbose(String tag, String message, Throwable t);

    void verbose(String tag, String message);

    void warn(String tag, String message, Throwable t);

    void warn(String tag, String message);

    void warn(String tag, Throwable t);

    void wtf(String tag, String message, Throwable t);

    void wtf(String tag, String message);

    void wtf(String tag, Throwable t);
}
