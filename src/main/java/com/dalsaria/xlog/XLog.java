/*
 * Static logging facade that forwards every call to one shared LogDelegate chosen by
 * setLogDelegate. The enabled flag gates all levels except error, and it is checked before
 * checkInitialized, so while logging is disabled the non-error calls return quietly even if no
 * delegate was ever set. Calls that reach the delegate throw a RuntimeException until
 * setLogDelegate has run, so it must be called before logging.
 */
package com.dalsaria.xlog;

/**
 * A simple log wrapper
 */
public class XLog {
    /**
     * Shared by every caller; stays null until setLogDelegate, which never stores null.
     */
    private static LogDelegate delegate;
    private static boolean initialized;
    /**
     * Starts true, so logging is on by default; setEnabled(false) silences every level except
     * error.
     */
    private static boolean enabled = true;

    /**
     * Null installs an AndroidLogDelegate instead, so after any call here the delegate is non-null
     * and initialized is true; a later call replaces the delegate for all callers.
     */
    public static void setLogDelegate(LogDelegate logDelegate) {
        if (logDelegate == null) {
            logDelegate = new AndroidLogDelegate();
        }
        delegate = logDelegate;
        initialized = true;
    }

    // --------------------- error methods ---------------------

    public static void error(String tag, String message) {
        // Error logging ignores the enabled flag, so it still reaches the delegate after
        // setEnabled(false) and still throws if setLogDelegate has not run.
        checkInitialized();
        delegate.error(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        checkInitialized();
        delegate.error(tag, message, t);
    }

    public static void error(String tag, Throwable t) {
        // Intentionally does nothing.
    }

    // --------------------- debug methods ---------------------

    public static void debug(String tag, String message) {
        // The flag is read first: with enabled false this returns before checkInitialized, so
        // nothing is thrown even without a delegate.
        if (enabled) {
            checkInitialized();
            delegate.debug(tag, message);
        }
    }

    public static void debug(String tag, String message, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.debug(tag, message, t);
        }
    }

    // --------------------- info level methods ---------------------

    public static void info(String tag, String message) {
        if (enabled) {
            checkInitialized();
            delegate.info(tag, message);
        }
    }

    public static void info(String tag, String message, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.info(tag, message, t);
        }
    }

    // --------------------- warn level methods ---------------------

    public static void warn(String tag, String message) {
        if (enabled) {
            checkInitialized();
            delegate.warn(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.warn(tag, message, t);
        }
    }

    public static void warn(String tag, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.warn(tag, t);
        }
    }

    // --------------------- wtf level methods ---------------------

    public static void wtf(String tag, String message) {
        if (enabled) {
            checkInitialized();
            delegate.wtf(tag, message);
        }
    }

    public static void wtf(String tag, String message, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.wtf(tag, message, t);
        }
    }

    public static void wtf(String tag, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.wtf(tag, t);
        }
    }

    // --------------------- verbose level methods ---------------------

    public static void verbose(String tag, String message) {
        if (enabled) {
            checkInitialized();
            delegate.verbose(tag, message);
        }
    }

    public static void verbose(String tag, String message, Throwable t) {
        if (enabled) {
            checkInitialized();
            delegate.verbose(tag, message, t);
        }
    }

    public static void setEnabled(boolean enabled) {
        XLog.enabled = enabled;
    }

    /**
     * Package-private guard run before each delegated call; it throws instead of logging when
     * setLogDelegate has not run.
     */
    static void checkInitialized() {
        if (!initialized) {
            throw new RuntimeException("XLog is not initialized yet!");
        }
        if (delegate == null) {
            throw new RuntimeException("XLog logDelegate is null!");
        }
    }
}
