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
        // Stops at Success or Failure; pkg: and unrecognised lines do not stop the loop.
        boolean collect = false;
        for(String line : outputLines) {
            if (line.startsWith(successPrefix)) {
                output.setSuccess(true);
                collect = false;
                break;
            } else if (line.startsWith(failurePrefix)) {
                // Keeps the text after Failure: "Failure [reason]" gives " [reason]", leading
                // space included.
                output.setErrMsg(line.split(failurePrefix)[1]);
                collect = false;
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
                // Every line, not only this one, goes into errMsg if no Success or Failure follows.
                collect = true;
            }
        }
        if (collect) {
            super.collectOutput(outputLines, output);
        }
        return output;
    }
}
