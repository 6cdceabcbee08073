package com.dalsaria.carpo.result;

import com.dalsaria.carpo.installcheck.InstallCheckTimer;
import com.dalsaria.carpo.paulwalker.bean.BaseTaskBean;

/**
 * Outcome of one install or uninstall run, filled by the installer and dispatched to the task's
 * callback.
 */
public class InstallResult {
    private BaseTaskBean task;
    private EmInstallerAction action;
    private EmInstallerType installerType;
    private EmInstallerFailedType failedType;
    private boolean success;
    private boolean verified;
    private String failMsg;
    private String message;
    private InstallCheckTimer checkTimer;

    public BaseTaskBean getTask() {
        return task;
    }

    public void setTask(BaseTaskBean task) {
        this.task = task;
    }

    public EmInstallerAction getAction() {
        return action;
    }

    public void setAction(EmInstallerAction action) {
        this.action = action;
    }

    public EmInstallerType getInstallerType() {
        return installerType;
    }

    public void setInstallerType(EmInstallerType installerType) {
        this.installerType = installerType;
    }

    public EmInstallerFailedType getFailedType() {
        return failedType;
    }

    public void setFailedType(EmInstallerFailedType failedType) {
        this.failedType = failedType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Only an archive that passed verification is worth another attempt.
     */
    public boolean isRetryable() {
        return verified;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public InstallCheckTimer getCheckTimer() {
        return checkTimer;
    }

    public void setCheckTimer(InstallCheckTimer checkTimer) {
        this.checkTimer = checkTimer;
    }

    @Override
    public String toString() {
        return "InstallResult{" +
                "task=" + task +
                ", action=" + action +
                ", installerType=" + installerType +
                ", success=" + success +
                ", verified=" + verified +
                ", failedType=" + failedType +
                ", failMsg='" + failMsg + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
