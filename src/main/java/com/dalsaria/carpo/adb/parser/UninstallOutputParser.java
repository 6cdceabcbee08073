/*
 * Reads only the first line of adb uninstall output into an UninstallBean: a Success prefix sets
 * success, and anything else leaves it false.
 */
package com.dalsaria.carpo.adb.parser;

import com.dalsaria.carpo.adb.result.UninstallBean;

import java.util.List;

public class UninstallOutputParser extends OutputParser<UninstallBean> {

    private final String successPrefix = "Success";
    private final String failurePrefix = "Failure";

    @Override
    public UninstallBean createResult(List<String> outputLines) {
        UninstallBean output = new UninstallBean();

        for (String line : outputLines) {
            if (line.startsWith(successPrefix)) {
                output.setSuccess(true);
            } else if (line.startsWith(failurePrefix)) {
                output.setSuccess(false);
                // errMsg keeps the whole line, prefix included.
                output.setErrMsg(line);
            } else {
                // An unrecognised first line puts all lines, joined, into errMsg; an empty list
                // skips the loop and returns a bean with defaults.
                super.collectOutput(outputLines, output);
            }
            // Only the first line is examined
            break;
        }
        return output;
    }
}
