/*
 * Base result for every adb output parser; errMsg is null until a parser stores failure text or
 * unrecognised output.
 */
package com.dalsaria.carpo.adb.result;

public class BaseCmdBean {
    protected String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "BaseCmdBean{" +
                "errMsg='" + errMsg + '\'' +
                '}';
    }
}
