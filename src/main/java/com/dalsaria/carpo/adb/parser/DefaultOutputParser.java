/*
 * Ignores the output lines and returns a fresh BaseCmdBean with errMsg left null.
 */
package com.dalsaria.carpo.adb.parser;

import com.dalsaria.carpo.adb.result.BaseCmdBean;

import java.util.List;

public class DefaultOutputParser extends OutputParser<BaseCmdBean> {
    @Override
    public BaseCmdBean createResult(List<String> outputLines) {
        return new BaseCmdBean();
    }
}
