/*
 * Builds adb and pm command lines for connect, disconnect, device listing, install and uninstall,
 * and submits each one as an AdbTask paired with the parser for that command's output. With a
 * serial, install and uninstall run pm through "adb -s serial shell"; without one, pm runs
 * directly as a local process. Results reach the callbacks on an executor thread.
 */
package com.dalsaria.carpo.adb;

import android.text.TextUtils;

import com.dalsaria.carpo.adb.callback.ResultCallback;
import com.dalsaria.carpo.adb.parser.ConnectOutputParser;
import com.dalsaria.carpo.adb.parser.DefaultOutputParser;
import com.dalsaria.carpo.adb.parser.DevicesOutputParser;
import com.dalsaria.carpo.adb.parser.InstallOutputParser;
import com.dalsaria.carpo.adb.parser.UninstallOutputParser;
import com.dalsaria.carpo.adb.result.BaseCmdBean;
import com.dalsaria.carpo.adb.result.ConnectBean;
import com.dalsaria.carpo.adb.result.DevicesBean;
import com.dalsaria.carpo.adb.result.InstallBean;
import com.dalsaria.carpo.adb.result.UninstallBean;
import com.dalsaria.carpo.result.InstallResult;

public class AdbUtils {

    /**
     * Forwards the result to the callback held by its task, and does nothing when the task or the
     * callback is null; result itself must not be null.
     */
    public static void dispatch(InstallResult result){
        if (result.getTask() != null && result.getTask().getCallback() != null){
            result.getTask().getCallback().onResult(result);
        }
    }

    /**
     * Splits base on single spaces and appends each argument whole, so base "adb -s" with args "X"
     * and "shell" gives ["adb", "-s", "X", "shell"]; a null argument becomes the text "null".
     */
    private static String[] buildCommand(String base, String... args) {
        String[] head = base.split(AdbConstants.SPACE);
        String[] cmd = new String[head.length + args.length];
        System.arraycopy(head, 0, cmd, 0, head.length);
        for (int i = 0; i < args.length; i++) {
            cmd[head.length + i] = String.valueOf(args[i]);
        }
        return cmd;
    }

    /**
     * The device shell parses the text after "shell", so the value is wrapped in single quotes and
     * each embedded quote becomes '\'' to close, escape and reopen; for example a'b becomes
     * 'a'\''b'.
     */
    private static String quoteForShell(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static void disconnect(String address, ResultCallback<BaseCmdBean> callback) {
        final String[] cmdTask = buildCommand(AdbConstants.ADB_DISCONNECT_COMMAND, address);
        AdbTask.create(cmdTask, callback, new DefaultOutputParser()).submit();
    }

    public static void connect(String address, ResultCallback<ConnectBean> callback) {
        final String[] cmdTask = buildCommand(AdbConstants.ADB_CONNECT_COMMAND, address);
        AdbTask.create(cmdTask, callback, new ConnectOutputParser()).submit();
    }
    // shell指令：adb -s 设备序列号 shell shell 指令
    public static void uninstall(String serial, String packageName, ResultCallback<UninstallBean> callback) {
        final String[] cmdTask = TextUtils.isEmpty(serial) ?
                buildCommand(AdbConstants.PM_UNINSTALL_COMMAND, packageName) :
                buildCommand(AdbConstants.ADB_SERIAL_PREFIX, serial,
                        AdbConstants.SHELL_SUBCOMMAND,
                        AdbConstants.PM_UNINSTALL_COMMAND
                                + AdbConstants.SPACE + quoteForShell(packageName));
        AdbTask.create(cmdTask, callback, new UninstallOutputParser()).submit();
    }

    /**
     * Uses the string form, so the command is split on whitespace when the process starts.
     */
    public static void listDevices(ResultCallback<DevicesBean> callback) {
        final String cmdDevices = AdbConstants.ADB_DEVICES_COMMAND;
        AdbTask.create(cmdDevices, callback, new DevicesOutputParser()).submit();
    }

    public static void install(String serial, String apkPath, ResultCallback<InstallBean> callback) {
        final String[] cmdTask = TextUtils.isEmpty(serial) ?
                buildCommand(AdbConstants.PM_INSTALL_COMMAND, apkPath) :
                buildCommand(AdbConstants.ADB_SERIAL_PREFIX, serial,
                        AdbConstants.SHELL_SUBCOMMAND,
                        AdbConstants.PM_INSTALL_COMMAND
                                + AdbConstants.SPACE + quoteForShell(apkPath));
        AdbTask.create(cmdTask, callback, new InstallOutputParser()).submit();
    }

}
