package com.dalsaria.alps.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShellUtil {

    /**
     * Outcome of one command: the exit code (-1 when the shell could not run) and what it wrote;
     * output and error are never null.
     */
    public static class CommandResult {
        public int result = -1;
        public String output = "";
        public String error = "";
    }

    /**
     * Runs the command in "sh", or in "su" when isRoot, and waits for it to end.
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        CommandResult commandResult = new CommandResult();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes("UTF-8"));
            os.writeBytes("\nexit\n");
            os.flush();
            os.close();
            // stderr is drained on its own thread while stdout is read, so a command filling
            // either pipe is not left blocked.
            final InputStream errorStream = process.getErrorStream();
            Thread errorReader = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        commandResult.error = read(errorStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            errorReader.start();
            commandResult.output = read(process.getInputStream());
            errorReader.join();
            commandResult.result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return commandResult;
    }

    private static String read(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }
}
