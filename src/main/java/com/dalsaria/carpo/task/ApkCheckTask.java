/*
 * Verifies that an APK path points to an existing file that the package manager can parse as an
 * archive. It returns a VerificationBean holding either the parsed package name or a failure
 * message.
 */
package com.dalsaria.carpo.task;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.util.PackageUtils2;
import com.dalsaria.carpo.verification.VerificationBean;

import java.io.File;

public class ApkCheckTask extends ApkFileTask {

    private Context context;

    public ApkCheckTask(String tag, String apkPath, Context context) {
        super(tag, apkPath);
        this.context = context;
    }

    /**
     * Uses the context given at construction or set later through setContext.
     */
    @Override
    public VerificationBean createResult() {
        return checkApk(context, getApkPath());
    }

    public Context getContext() {
        return context;
    }

    /**
     * 检测安装包是否完整
     */
    private VerificationBean checkApk(Context context, String filePath) {
        // A missing file sets only the message and leaves the failure type unset. A parse failure
        // adds INSTALL_FAILED_INVALID_APK, and an exception stores its text as the message.
        VerificationBean result = new VerificationBean();
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                result.setFailMsg("file is null or not exist.");
                return result;
            }
            PackageInfo packageInfo = PackageUtils2.getArchivePackageInfo(context, filePath);
            result.setVerified(packageInfo != null);
            if (result.isVerified()) {
                result.setPackageName(packageInfo != null ? packageInfo.packageName : "");
            }
            if (!result.isVerified()) {
                result.setFailMsg("apk file not complete.");
                result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_INVALID_APK);
            }
        } catch (Exception e) {
            result.setFailMsg(e.toString());
        }

        return result;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
