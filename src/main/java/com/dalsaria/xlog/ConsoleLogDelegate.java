/*
 * Prints log calls to standard output, one println per call, in the form [LEVEL][tag]message,
 * using the level marks D, E, I, V, W and WTF. Overloads that take a Throwable append the
 * throwable's stack frames as rendered by stackTraceToString; those that also take a message put a
 * comma and a space before them.
 */
package com.dalsaria.xlog;

/**
 * A log wrapper for logging messages to console
 */
public class ConsoleLogDelegate implements LogDelegate {

    @Override
    public void debug(String tag, String message, Throwable t) {
        // No separator follows the tag bracket, so debug("Net", "ok", e) prints [D][Net]ok, then a
        // comma and space, then the frames; with a null t the text after the comma is the word
        // null.
        System.out.println("[D][" + tag + "]" + message + ", " + stackTraceToString(t));
    }

    @Override
    public void error(String tag, String message, Throwable t) {
        System.out.println("[E][" + tag + "]" + message + ", " + stackTraceToString(t));
    }
    @Override
    public void debug(String tag, String message) {
        System.out.println("[D][" + tag + "]" + message);
    }

    @Override
    public void error(String tag, String message) {
        System.out.println("[E][" + tag + "]" + message);
    }

    @Override
    public void info(String tag, String message, Throwable t) {
        System.out.println("[I][" + tag + "]" + message + ", " + stackTraceToString(t));
    }

    @Override
    public void info(String tag, String message) {
        System.out.println("[I][" + tag + "]" + message);
    }

    @Override
    public void verbose(String tag, String message, Throwable t) {
        System.out.println("[V][" + tag + "]" + message + ", " + stackTraceToString(t));
    }

    @Override
    public void verbose(String tag, String message) {
        System.out.println("[V][" + tag + "]" + message);
    }

    @Override
    public void warn(String tag, String message, Throwable t) {
        System.out.println("[W][" + tag + "]" + message + ", " + stackTraceToString(t));
    }

    @Override
    public void warn(String tag, String message) {
        System.out.println("[W][" + tag + "]" + message);
    }

    @Override
    public void warn(String tag, Throwable t) {
        // With no message, the frame text follows the tag bracket directly: [W][tag] and then the
        // first frame.
        System.out.println("[W][" + tag + "]" + stackTraceToString(t));
    }

    @Override
    public void wtf(String tag, String message, Throwable t) {
        System.out.println("[WTF][" + tag + "]" + message + ", " + stackTraceToString(t));
    }

    @Override
    public void wtf(String tag, String message) {
        System.out.println("[WTF][" + tag + "]" + message);
    }

    @Override
    public void wtf(String tag, Throwable t) {
        System.out.println("[WTF][" + tag + "]" + stackTraceToString(t));
    }

    /**
     * Renders only the frames from getStackTrace, each followed by a newline, not the throwable's
     * class, message or cause. It returns null for a null throwable, and string concatenation then
     * prints that as null.
     */
    private String stackTraceToString(Throwable t) {
        if (t == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement ele : t.getStackTrace()) {
            sb.append(ele.toString()).append("\n");
        }
        return sb.toString();
    }

}
