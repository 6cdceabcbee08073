/*
 * Carries the outcome of one package verification: its id, a pass or fail flag, the failure
 * message and type, and the package name, with getters, setters and a readable text form.
 */
package com.dalsaria.carpo.verification;

import com.dalsaria.carpo.result.EmInstallerFailedType;

public class VerificationBean {
    private String verificationId; //校验的id
    private boolean verified; //true 为校验成功
    private String failMsg; //失败消息
    private String packageName; //软件包名
    private EmInstallerFailedType failedType; // 失败类型

    public EmInstallerFailedType getFailedType() {
        return failedType;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * False until setVerified(true) is called, since the field defaults to false.
     */
    public boolean isVerified() {
        return verified;
    }

    /**
     * The labels id, isVerificate and emInstallerFailedType differ from the field names, so
     * searches in log output must use these labels.
     */
    @Override
    public String toString() {
        return "VerificationBean{" +
                "id='" + verificationId + '\'' +
                ", isVerificate=" + verified +
                ", failMsg='" + failMsg + '\'' +
                ", packageName='" + packageName + '\'' +
                ", emInstallerFailedType=" + failedType +
                '}';
    }

    public void setFailedType(EmInstallerFailedType failedType) {
        this.failedType = failedType;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }
}
