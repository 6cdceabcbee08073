/*
 * Base task that carries an APK path for file checks. Its own createResult returns null, so
 * subclasses supply the actual check.
 */
package com.dalsaria.carpo.task;

import com.dalsaria.carpo.verification.VerificationBean;

public class ApkFileTask extends BaseTask {

    private String apkPath;

    public ApkFileTask(String tag,String apkPath) {
        super(tag);
        this.apkPath = apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getApkPath() {
        return apkPath;
    }

    @Override
    public VerificationBean createResult() {
        return null;
    }
}
