package com.dalsaria.carpo.adb.parser;

import com.dalsaria.carpo.adb.result.InstallBean;

import java.util.List;

public class InstallOutputParser extends OutputParser<InstallBean> {

    private final String successPrefix = "Success";
    private final String failurePrefix = "Failure";
    private final String packagePrefix = "pkg:";

    @Override
    public InstallBean createResult(List<String> outputLines) {
        InstallBean output = new InstallBean();
        // Stops at Success, Failure or any unrecognised line; pkg: lines do not stop the loop.
        for(String line : outputLines) {
            if (line.startsWith(successPrefix)) {
                output.setSuccess(true);
                break;
            } else if (line.startsWith(failurePrefix)) {
                // Keeps the text after Failure: "Failure [reason]" gives " [reason]", leading
                // space included.
                output.setErrMsg(line.split(failurePrefix)[1]);
                break;
            } else if (line.contains(packagePrefix)) {
                // Three + lines of output,
                //  * Error messages
                //  * pkg: /data/local/tmp/fileName.apk
                //  * Success
                // Just need the fileName of the apk
                String[] resultLine = line.split("/");
                output.setApkFileName(resultLine[resultLine.length - 1]);
            } else {
                // Collects every line, not only this one, into errMsg.
                super.collectOutput(outputLines, output);
                break;
            }
        }
        return output;
    }
}
