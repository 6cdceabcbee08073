/*
 * Result of adb install: isSuccess turns true only on a Success line, apkFileName is the last path
 * segment of a pkg: line, and errMsg holds the text after Failure or, with neither Success nor
 * Failure, may hold the joined output.
 */
package com.dalsaria.carpo.adb.result;

public class InstallBean extends BaseCmdBean{
    private boolean isSuccess;
    private String apkFileName;

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    @Override
    public String toString() {
        return "InstallBean{" +
                "isSuccess=" + isSuccess +
                ", apkFileName='" + apkFileName + '\'' +
                '}' + super.toString();
    }
}
