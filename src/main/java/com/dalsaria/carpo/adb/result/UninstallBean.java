/*
 * Result of adb uninstall; isSuccess stays false unless the first output line starts with Success,
 * and errMsg carries the failure or unrecognised text.
 */
package com.dalsaria.carpo.adb.result;

public class UninstallBean extends BaseCmdBean{
    private boolean isSuccess;

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public String toString() {
        return "UninstallBean{" +
                "isSuccess=" + isSuccess +
                "}" + super.toString();
    }
}
