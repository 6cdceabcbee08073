package com.dalsaria.carpo.paulwalker.bean;

import android.content.Context;

import com.dalsaria.carpo.installer.ResultCallback;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.receiver.InstallReceiver;

import java.lang.ref.SoftReference;

/**
 * One queued install or uninstall: who asked (task id, context), what (package), how (silence),
 * where it stands (status, fail count), and where its result goes (callback, receiver).
 */
public class BaseTaskBean {
    private String taskId;
    private String packageName;
    private Context context;
    private EmInstallerTaskStatus status;
    private boolean silence;
    private int failTimes;
    private ResultCallback callback;
    private SoftReference<InstallReceiver> receiverRef;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public EmInstallerTaskStatus getStatus() {
        return status;
    }

    public void setStatus(EmInstallerTaskStatus status) {
        this.status = status;
    }

    public boolean isSilence() {
        return silence;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    public int getFailTimes() {
        return failTimes;
    }

    public void setFailTimes(int failTimes) {
        this.failTimes = failTimes;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public SoftReference<InstallReceiver> getReceiverRef() {
        return receiverRef;
    }

    public void setReceiverRef(SoftReference<InstallReceiver> receiverRef) {
        this.receiverRef = receiverRef;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "taskId='" + taskId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", status=" + status +
                ", silence=" + silence +
                ", failTimes=" + failTimes +
                '}';
    }
}
