/*
 * Runs one adb or pm command as a process on the shared executor and reports the outcome to a
 * ResultCallback. The output gathered by ProcessOutputReader decides between success and error,
 * and the parser turns the stdout lines into the value passed to onSuccess.
 */
package com.dalsaria.carpo.adb;

import android.text.TextUtils;

import com.dalsaria.carpo.adb.callback.OutputCallback;
import com.dalsaria.carpo.adb.callback.ResultCallback;
import com.dalsaria.carpo.adb.parser.OutputParser;
import com.dalsaria.carpo.executor.TaskExecutor;
import com.dalsaria.carpo.util.LibLogger;

import java.util.List;

public class AdbTask implements Runnable {
    private OutputParser parser;
    private ResultCallback callback;
    private String command;
    /**
     * Set only by the array factory; when non-null it goes to exec as is, so an argument
     * containing spaces stays one argument.
     */
    private String[] commandArgs;

    private AdbTask(String command, OutputParser parser, ResultCallback callback) {
        this.parser = parser;
        this.callback = callback;
        this.command = command;
    }

    @Override
    public void run() {
        execute();
    }

    public static AdbTask create(String command, ResultCallback callback, OutputParser parser) {
        return new AdbTask(command, parser, callback);
    }

    public static AdbTask create(String[] command, ResultCallback callback, OutputParser parser) {
        AdbTask adbTask = new AdbTask(TextUtils.join(AdbConstants.SPACE, command), parser, callback);
        adbTask.commandArgs = command;
        return adbTask;
    }

    private void execute() {
        LibLogger.logDebug("cmdTask" + " = " + command);
        try {
            // exec(String) splits the command on whitespace without a shell, so quotes inside a
            // string command are passed on as literal characters.
            final Process process = commandArgs != null
                    ? Runtime.getRuntime().exec(commandArgs)
                    : Runtime.getRuntime().exec(command);
            ProcessOutputReader.create(process, new OutputCallback() {
                @Override
                public void onOutput(String errro, List<String> messages) {
                    if (process != null)
                        process.destroy();
                    // Stdout wins: any stdout line counts as success even if stderr also has text;
                    // stderr is reported only when stdout is empty, and onError(null) when both
                    // are empty.
                    if (messages != null && !messages.isEmpty()) {
                        LibLogger.logDebug("messsage size= " + messages.size());
                        if (callback != null) {
                            if (parser != null) {
                                callback.onSuccess(parser.parse(messages));
                            } else {
                                callback.onSuccess(null);
                            }
                        }
                    } else if (!TextUtils.isEmpty(errro)) {
                        if (callback != null)
                            callback.onError(errro);
                    } else if (callback != null) {
                        callback.onError(null);
                    }
                }
            }).readStreams();
        } catch (Exception e) {
            // A process that cannot be started, for example because the program is not found,
            // reaches onError as the exception text.
            if (callback != null)
                callback.onError(e.toString());
        }
    }


    public void submit() {
        TaskExecutor.getInstance().execute(this);
    }

}
