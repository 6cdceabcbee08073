/*
 * Sends each log call straight to the matching android.util.Log method, so level, tag, message and
 * throwable reach the platform log unchanged: debug maps to Log.d, info to Log.i, verbose to
 * Log.v, warn to Log.w, error to Log.e and wtf to Log.wtf. XLog installs this delegate when
 * setLogDelegate is given null.
 */
package com.dalsaria.xlog;

import android.util.Log;

/**
 * A log wrapper for logging in Android platform
 */
public class AndroidLogDelegate implements LogDelegate {
    @Override
    public void debug(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    @Override
    public void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void info(String tag, String message, Throwable t) {
        Log.i(tag, message, t);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void verbose(String tag, String message, Throwable t) {
        Log.v(tag, message, t);
    }

    @Override
    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    @Override
    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void warn(String tag, Throwable t) {
        Log.w(tag, t);
    }

    /**
     * Log.wtf reports a condition that should never happen; depending on the platform's settings
     * it can do more than write a line, such as ending the process.
     */
    @Override
    public void wtf(String tag, String message, Throwable t) {
        Log.wtf(tag, message, t);
    }

    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }

    @Override
    public void wtf(String tag, Throwable t) {
        Log.wtf(tag, t);
    }

}
