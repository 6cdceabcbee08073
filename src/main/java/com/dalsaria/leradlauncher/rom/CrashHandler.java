/*
 * Installs a process-wide uncaught-exception handler that writes the stack trace of the crashing
 * throwable and of each of its causes to a timestamped .log file, then hands the crash on to the
 * default handler that was in place before. getInstance returns the single instance, which the
 * nested holder class creates when it is first loaded. install must run first, because it captures
 * the previous handler and then registers this one. The log is written on a helper thread that the
 * crashing thread joins, so the file is finished before the previous handler runs.
 */
package com.dalsaria.leradlauncher.rom;

import android.os.Looper;

import com.dalsaria.leradlauncher.rom.bll.util.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 自定义全局异常捕获类
 */
@SuppressWarnings("WeakerAccess")
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final static String TAG = CrashHandler.class.getSimpleName();

    /**
     * 静态内部类持有单例
     */
    private static class InstanceHolder {
        private static CrashHandler instance = new CrashHandler();
    }

    static CrashHandler getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 发生未捕获异常时的回调
     *
     * @param thread 发生崩溃的线程
     * @param e      异常
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // The log is written on a separate thread, and the previous handler is called after it
        // finishes.
        logCrashAsync(e);
        // defaultHandler is null when install never ran or when no default handler existed at
        // install time; in that case only the log is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }
    /**
     * Prints the throwable and then each cause in turn into one string. A's own printout already
     * lists its causes, so a chain of A caused by B caused by C gives A's trace plus B's and C's
     * again. The file name has a resolution of one second, and a FileOutputStream replaces an
     * existing file, so two crashes in the same second leave only the later log. If the directory
     * can't be made, nothing is written, and write errors are swallowed so they never escape the
     * handler.
     */
    private void saveCrashLog(Throwable cause) {
        StringBuilder sb = new StringBuilder();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        cause.printStackTrace(pw);
        Throwable exceptionCause = cause.getCause();
        while (exceptionCause != null) {
            exceptionCause.printStackTrace(pw);
            exceptionCause = exceptionCause.getCause();
        }
        pw.close();
        String result = sw.toString();
        sb.append(result);
        String crashFileName = new SimpleDateFormat("yy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()) + ".log";
        File dir = StorageUtil.getStorageDirectory();
        File fileDir = new File(dir, "/aa_launcher_rom/crash/");
        if (fileDir.exists() || fileDir.mkdirs()) {
            try (FileOutputStream fos = new FileOutputStream(new File(fileDir, crashFileName))) {
                fos.write(sb.toString().getBytes("UTF-8"));
            } catch (Exception e) {
            }
        }
    }
    void install() {

        // This must come before setDefaultUncaughtExceptionHandler. Reversing the two would store
        // this handler as its own previous one, and uncaughtException would then call itself
        // forever.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    /**
     * Blocks the caller until the helper thread has saved the log. If the wait is interrupted, the
     * interrupt flag is restored and the method returns at once, possibly before the file is
     * complete.
     */
    private void logCrashAsync(Throwable ex) {
        Thread logThread = new Thread() {

            @Override
            public void run() {
                // The looper is quit before Looper.loop, so the loop returns once the log is saved.
                Looper.prepare();
                saveCrashLog(ex);
                Looper.myLooper().quit();
                Looper.loop();
            }
        };
        logThread.start();
        try {
            logThread.join();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
    }

}
