package com.dalsaria.carpo.adb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.dalsaria.carpo.adb.callback.OutputCallback;

/**
 * Reads stderr and stdout to their ends together, then hands both to the callback.
 */
public class ProcessOutputReader {

    StringBuffer output = null;
    Process process;
    OutputCallback callback;

    public ProcessOutputReader(Process process, OutputCallback callback) {
        this.process = process;
        this.callback = callback;
        output = new StringBuffer();
    }

    public static ProcessOutputReader create(Process process, OutputCallback callback) {
        return new ProcessOutputReader(process, callback);
    }
    // 读命令输出
    public void readStreams() {
        final BufferedReader error;
        BufferedReader input = null;
        error = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        input = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = "";
        final StringBuffer sb = new StringBuffer();
        List<String> messages = new ArrayList<>();
        try {
            // stderr is drained on its own thread while stdout is read here, so a command filling
            // either pipe is not left blocked. Its lines are joined with no separator, so line
            // breaks between them are lost.
            Thread errorReader = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String errorLine;
                        while ((errorLine = error.readLine()) != null) {
                            sb.append(errorLine);
                        }
                    } catch (IOException e) {
                    }
                }
            });
            errorReader.start();
            while ((line = input.readLine()) != null) {
                messages.add(line);
            }
            errorReader.join();
        } catch (IOException | InterruptedException e) {
            if (callback != null)
                callback.onOutput(sb.toString(), messages);
        } finally {
            // 无论读取是否出错都回调并关闭流
            try {
                // This runs after both normal and failed reads, so messages may be partial after
                // an IOException. The callback runs before the streams are closed.
                if (callback != null)
                    callback.onOutput(sb.toString(), messages);
                error.close();
                input.close();
            } catch (IOException e) {
            }
        }

    }
}
