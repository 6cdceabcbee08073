/*
 * Runs app install and uninstall tasks one at a time through two separate keyed queues, where only
 * the head of each queue is executed. The enqueue methods build task beans that all share
 * installerCallback. startNextInstall and startNextUninstall mark the head STARTING and hand it to
 * InstallManager. Results come back through installerCallback, which acts only on END results and
 * routes them to onTaskSucceeded or onTaskFailed. These either re-run the head as a retry, or
 * notify the keyed listeners and then the general listener, drop the task and start the next head.
 * A single lazily created instance holds both queues and all listener state.
 */
package com.dalsaria.carpo.paulwalker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.carpo.executor.TaskExecutor;
import com.dalsaria.carpo.installcheck.InstallCheckTimer;
import com.dalsaria.carpo.installer.InstallManager;
import com.dalsaria.carpo.installer.ResultCallback;
import com.dalsaria.carpo.installer.TaskCallback;
import com.dalsaria.carpo.paulwalker.bean.BaseTaskBean;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.paulwalker.bean.PlainTaskBean;
import com.dalsaria.carpo.result.EmInstallerAction;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.InstallResult;
import com.dalsaria.carpo.util.LibLogger;
import com.dalsaria.carpo.util.PackageUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安装器管理类
 * 注意安装卸载并非同一套队列
 *
 */
public class InstallerManager {

    public static final int TIMEOUT_SECONDS = 60;

    public static final int CODE_INSTALL = 0x101;
    public static final int CODE_UNINSTALL = 0x102;

    /**
     * Install and uninstall tasks sit in separate queues that advance independently; the head of
     * each is the task running or next to run.
     */
    private TaskMap<InstallTaskBean> installQueue;
    private TaskMap<PlainTaskBean> uninstallQueue;
    private InstallerListener listener;
    /**
     * Listeners registered under a caller key. The map stays null until the first add or remove
     * call, which is why every read checks for null first.
     */
    private HashMap<Object, InstallerListener> keyedListeners;

    private HashMap<Object, Boolean> taskFlags;

    private static InstallerManager instance;
    /**
     * With autoRetry the fail count starts at 0, so the first failure may be retried (1 < 2) and
     * the second is reported (2 is not < 2). Without autoRetry the count starts at
     * Integer.MAX_VALUE - 1, so the first failure reaches exactly MAX_VALUE and is reported at
     * once without overflowing.
     */
    private final int maxRetries = 2;

    /**
     * Shared by every task this class creates, so results of queued installs, queued uninstalls
     * and direct uninstalls all return here.
     */
    private final ResultCallback installerCallback = new ResultCallback() {
        @Override
        public void onResult(InstallResult installerResult) {
            if (installerResult == null)
                return;

            LibLogger.logError("======installer result=======" + installerResult.toString());
            // Results for tasks not yet in END status are only logged; queues and listeners are
            // touched only once the task has ended.
            if (installerResult.getTask().getStatus() != EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END) {
                return;
            }

            // The task's check timer, if any, is stopped as soon as an end result arrives, before
            // any listener runs.
            InstallCheckTimer checkTimer = installerResult.getCheckTimer();
            if (checkTimer != null) {
                checkTimer.stopCheck();
            }

            if (installerResult.isSuccess()) {
                onTaskSucceeded(installerResult);
            } else {
                onTaskFailed(installerResult);
            }

        }
    };

    public static void setLogEnabled(boolean enabled) {
        LibLogger.setEnabled(enabled);
    }

    /**
     * Lazily creates the single shared instance on the first call.
     */
    public static InstallerManager getInstance() {
        if (instance == null) {
            instance = new InstallerManager();
        }
        return instance;
    }

    private InstallerManager() {
        uninstallQueue = new TaskMap<>();
        installQueue = new TaskMap<>();

        taskFlags = new HashMap<>();
    }

    /**
     * Examines the head of each queue. A non-silent head still marked STARTING is passed to
     * cancelHeadTask, which may cancel it and start the next head.
     */
    public void resumePendingTasks() {
        startPendingInstall();

        startPendingUninstall();
    }

    private void startPendingInstall() {
        InstallTaskBean task = installQueue.getFirst();
        if (task == null) {
            return;
        }
        // Silent heads, and heads not marked STARTING, are left as they are.
        if (!task.isSilence() &&
                task.getStatus() == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
            cancelHeadTask(true);
        }
    }

    private void startPendingUninstall() {
        PlainTaskBean task = uninstallQueue.getFirst();
        if (task == null) {
            return;
        }
        if (!task.isSilence() &&
                task.getStatus() == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
            cancelHeadTask(false);
        }
    }

    /**
     * Keyed listeners are notified first, then the general one, all while the task is still
     * queued; only afterwards is it removed and the next head started.
     */
    private void onTaskSucceeded(InstallResult installerResult) {

        BaseTaskBean task = installerResult.getTask();
        if (task == null) {
            return;
        }

        //分发结果给可能存在的Listener
        notifyKeyedListeners(installerResult);
        dispatchResult(installerResult, listener);

        // Any action other than ACTION_UNINSTALL, such as install or install-update, belongs to
        // the install queue.
        boolean isInstallTask = installerResult.getAction() != EmInstallerAction.ACTION_UNINSTALL;

        if (isInstallTask) {
            installQueue.removeByKey(task.getTaskId());

        } else {
            uninstallQueue.removeByKey(task.getTaskId());
        }
        startNextTask(isInstallTask);
    }


    /**
     * Either retries the failed head in place, or reports the failure and moves on. A retry leaves
     * the task at the head with END status, so startNextTask sees it is not STARTING and runs it
     * again with its silence flag flipped. For example, a silent install that fails with an
     * unknown error is retried once as non-silent.
     */
    private void onTaskFailed(InstallResult installerResult) {
        LibLogger.logDebug("doFailed = " + installerResult.toString());
        BaseTaskBean task = installerResult.getTask();
        if (task == null) {
            return;
        }
        boolean isInstall = installerResult.getAction() != EmInstallerAction.ACTION_UNINSTALL;
        int failTimes = task.getFailTimes() + 1;
        task.setFailTimes(failTimes);
        if (failTimes < maxRetries) {
            // An install is retried only for a retryable result whose failure type is unknown,
            // exception or missing; any other install failure is reported at once. An uninstall
            // failure is retried whatever its type.
            if (isInstall && installerResult.isRetryable()) {
                EmInstallerFailedType failedType = installerResult.getFailedType();
                if (failedType == null ||
                        failedType == EmInstallerFailedType.INSTALL_FAILED_UNKNOW ||
                        failedType == EmInstallerFailedType.INSTALL_FAILED_EXCEPTION) {

                    task.setSilence(!task.isSilence());
                    startNextTask(isInstall);
                    return;
                }
            } else if (! isInstall) {

                task.setSilence(!task.isSilence());
                startNextTask(isInstall);
                return;
            }
        }

        // Retries are exhausted or not allowed: report the failure, drop the task and run the next
        // head.
        notifyKeyedListeners(installerResult);
        dispatchResult(installerResult, listener);

        if (isInstall) {
            installQueue.removeByKey(task.getTaskId());
        } else {
            uninstallQueue.removeByKey(task.getTaskId());
        }
        startNextTask(isInstall);
    }

    /**
     * Routes to the queue matching the kind of the finished task.
     */
    private void startNextTask(boolean isInstall) {
        if (isInstall) {
            startNextInstall();
        } else {
            startNextUninstall();
        }
    }

    //===========================================Listener=============================================

    /**
     * 注册通用的通知消费者
     */
    public void setListener(InstallerListener listener) {
        // Only one general listener is kept; a new call replaces the previous one, and null clears
        // it.
        this.listener = listener;
    }

    public InstallerListener getListener() {
        return this.listener;
    }

    /**
     * Dispatches to every keyed listener in HashMap iteration order, which is unspecified.
     */
    private void notifyKeyedListeners(InstallResult result) {
        if (keyedListeners != null && !keyedListeners.isEmpty()) {
            for (Map.Entry<Object, InstallerListener> keyedListenerEntry : keyedListeners.entrySet()) {
                dispatchResult(result, keyedListenerEntry.getValue());
            }
        }
    }

    /**
     * Translates a result's action and success flag into one listener callback. Cancel actions
     * call the cancel methods whatever the success flag, and an action not listed here produces no
     * call.
     */
    private void dispatchResult(InstallResult result, InstallerListener listener) {
        if (listener == null)
            return;

        String taskId = result.getTask().getTaskId();
        String packageName = result.getTask().getPackageName();
        boolean isSuccess = result.isSuccess();
        switch (result.getAction()) {
            case ACTION_INSTALL:
            case ACTION_INSTALL_UPDATE:
                if (isSuccess) {
                    // The cast assumes that the task of an install result is an InstallTaskBean;
                    // isUpdate is true only for ACTION_INSTALL_UPDATE.
                    listener.onInstallSuccess(taskId, packageName,
                            ((InstallTaskBean) result.getTask()).getFilePath(),
                            result.getAction() == EmInstallerAction.ACTION_INSTALL_UPDATE);
                } else {
                    listener.onFailed(taskId, packageName, true,
                            result.getFailedType(), result.getFailMsg());
                }
                break;
            case ACTION_UNINSTALL:
                if (isSuccess) {
                    listener.onUninstallSuccess(taskId, packageName);
                } else {
                    listener.onFailed(taskId, packageName, false,
                            result.getFailedType(), result.getFailMsg());
                }
                break;
            case ACTION_CANCEL_INSTALL:
                listener.onCancelInstall(taskId, packageName);
                break;
            case ACTION_CANCEL_UNINSTALL:
                listener.onCancelUninstall(taskId, packageName);
                break;
        }
    }

    /**
     * 如果不想被回调状态打扰，应主动调用该方法解除绑定，以防止内存泄漏
     *
     * @deprecated use removeListener instead.
     */
    @Deprecated
    public InstallerManager removeListenerEntry(Object key, InstallerListener listener) {
        // Removes by key only: the listener argument is just checked for null and need not match
        // the stored one. A call made before any listener was added only creates the empty map.
        if (keyedListeners == null) {
            keyedListeners = new HashMap<>();
            return this;
        }
        if (key == null || listener == null) {
            return this;
        }
        if (!keyedListeners.containsKey(key)) {
            return this;
        }

        keyedListeners.remove(key);
        return this;
    }

    /**
     * Unregisters the listener stored under key. A null or unknown key is ignored, and the same
     * instance is returned for chaining.
     */
    public InstallerManager removeListener(Object key) {
        if (keyedListeners == null) {
            keyedListeners = new HashMap<>();
            return this;
        }
        if (key == null) {
            return this;
        }
        if (!keyedListeners.containsKey(key)) {
            return this;
        }

        keyedListeners.remove(key);
        return this;
    }

    /**
     * The first listener registered for a key wins, and a later add with the same key is ignored
     * until removeListener clears it. A null key or listener is ignored.
     */
    public InstallerManager addListener(Object key, InstallerListener listener) {
        if (keyedListeners == null) {
            keyedListeners = new HashMap<>();
        }
        if (key == null || listener == null) {
            return this;
        }
        if (keyedListeners.containsKey(key)) {
            return this;
        }

        keyedListeners.put(key, listener);
        return this;
    }

    //============================================Util================================================
    public void launchAppIfInstalled(Context context, String packageName) {
        if (PackageUtils2.isInstalled(context, packageName)) {
            PackageUtils2.launchApp(context, packageName);
        }
    }
    //===========================================Installer============================================

    /**
     * packageName从安装包中解析
     */
    public InstallerManager enqueueInstall(Context context, String taskId, String filePath, boolean isSilence) {
        // A null package name makes enqueueInstallTask parse it from the archive; auto retry is
        // on.
        return enqueueInstallTask(context, taskId, filePath, null, isSilence, true);
    }

    /**
     * @param packageName null or "" means not sure about the package name which from the apk file referenced by the filePath
     */
    public InstallerManager enqueueInstallWithPackage(Context context, String taskId, String filePath, String packageName, boolean isSilence) {
        return enqueueInstallTask(context, taskId, filePath, packageName, isSilence, true);
    }

    /**
     * 安装队列，轮询
     */
    public void startNextInstall() {
        // Runs only the head task. A head already STARTING is left alone, so repeated calls during
        // an install do nothing. STARTING is set before InstallManager.install is called.
        // Listeners get onTaskStart only from InstallManager's onFinished callback.
        InstallTaskBean task = installQueue.getFirst();
        if (task == null) {
            return;
        }

        if (task.getStatus() != EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
            task.setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING);
            InstallManager.install(task, new TaskCallback() {
                @Override
                public void onFinished(BaseTaskBean result) {
                    notifyTaskStart(result, true);
                }
            });
        }
    }

    /**
     * Repeats the install start notification every 500 ms on the task executor for as long as this
     * exact task object stays at the head of the install queue. An interrupt is printed and the
     * loop continues.
     */
    private void startTaskNotifyLoop(final BaseTaskBean task) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                while (isHeadOfInstallQueue(task)) {
                    notifyTaskStart(task, true);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Compares by identity, so an equal but different bean does not count as the head.
     */
    private boolean isHeadOfInstallQueue(BaseTaskBean task) {
        InstallTaskBean first = installQueue.getFirst();
        return first != null &&
                first == task;
    }

    /**
     * The general listener is told first, then each keyed listener; null keyed entries are
     * skipped.
     */
    private void notifyTaskStart(BaseTaskBean task, boolean isInstall) {
        if (listener != null) {
            listener.onTaskStart(task.getTaskId(), task.getPackageName(), isInstall);
        }
        if (keyedListeners != null && !keyedListeners.isEmpty()) {
            for (Map.Entry<Object, InstallerListener> keyedListenerEntry : keyedListeners.entrySet()) {
                InstallerListener keyedListener = keyedListenerEntry.getValue();
                if (keyedListener != null) {
                    keyedListener.onTaskStart(task.getTaskId(), task.getPackageName(), isInstall);
                }
            }
        }
    }

    /**
     * Mirrors notifyTaskStart for the waiting state; enqueueInstallTask fires it as a task joins
     * the queue.
     */
    private void notifyTaskEnd(BaseTaskBean task, boolean isInstall) {
        if (listener != null) {
            listener.onTaskEnd(task.getTaskId(), task.getPackageName(), isInstall);
        }
        if (keyedListeners != null && !keyedListeners.isEmpty()) {
            for (Map.Entry<Object, InstallerListener> keyedListenerEntry : keyedListeners.entrySet()) {
                InstallerListener keyedListener = keyedListenerEntry.getValue();
                if (keyedListener != null) {
                    keyedListener.onTaskEnd(task.getTaskId(), task.getPackageName(), isInstall);
                }
            }
        }
    }

    /**
     * Builds and queues an install task unless the queue already reports the file path as a key. A
     * null or empty packageName is parsed from the archive, and an unreadable archive gives an
     * empty name rather than null. The waiting notification fires before the task is added, and
     * only if its task id is not already queued.
     */
    public InstallerManager enqueueInstallTask(Context context, String taskId, String filePath, String packageName, boolean isSilence, boolean autoRetry) {
        if (installQueue.containsKey(filePath)) {
            return this;
        }

        InstallTaskBean task = new InstallTaskBean();
        task.setFilePath(filePath);
        task.setCallback(installerCallback);
        task.setContext(context);
        task.setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_IDLE);
        task.setSilence(isSilence);
        task.setTaskId(taskId);
        task.setFailTimes(autoRetry ? 0 : Integer.MAX_VALUE - 1);

        if (TextUtils.isEmpty(packageName)) {
            //尝试解析安装包packageName
            PackageInfo packageInfo = PackageUtils2.getArchivePackageInfo(task.getContext(), task.getFilePath());
            packageName = packageInfo == null ? "" : packageInfo.packageName;
        }
        task.setPackageName(packageName);

        //Fire the event
        if (!installQueue.containsKey(task.getTaskId())) {
            notifyTaskEnd(task, true);
            LibLogger.logDebug("回调状态等待安装中---" + task.getPackageName());
        }

        installQueue.add(task);
        return this;
    }

    /**
     * Map keys are package names and values are APK paths; every task created here gets a null
     * task id.
     */
    public InstallerManager enqueueInstallMap(Context context, Map<String, String> packageFileMap, boolean isSilence) {
        for (Map.Entry<String, String> entry : packageFileMap.entrySet()) {
            enqueueInstallWithPackage(context, null, entry.getValue(), entry.getKey(), isSilence);
        }

        return this;
    }

    /**
     * whether the head task of the queue has this package name and is running.
     */
    public boolean isPackageStarting(String packageName, boolean isInstall) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        BaseTaskBean task = isInstall ? installQueue.getFirst() : uninstallQueue.getFirst();
        return task != null && !TextUtils.isEmpty(task.getPackageName())
                && packageName.equals(task.getPackageName())
                && task.getStatus() == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING;
    }

    /**
     * whether the head task of the queue has this task id and is running.
     */
    public boolean isTaskStarting(String taskId, boolean isInstall) {
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }
        BaseTaskBean task = isInstall ? installQueue.getFirst() : uninstallQueue.getFirst();
        return task != null && !TextUtils.isEmpty(task.getTaskId())
                && taskId.equals(task.getTaskId())
                && task.getStatus() == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING;
    }

    //===========================================Uninstaller==========================================

    public InstallerManager enqueueUninstall(Context context, String taskId, String packageName, boolean isSilence) {
        return enqueueUninstallTask(context, taskId, packageName, isSilence, true);
    }

    public InstallerManager enqueueUninstallTask(Context context, String taskId, String packageName, boolean isSilence, boolean autoRetry) {
        // The uninstall is skipped when the queue already reports packageName as a key.
        if (uninstallQueue.containsKey(packageName)) {
            return this;
        }
        PlainTaskBean task = createUninstallTask(context, taskId, packageName, isSilence, autoRetry);

        uninstallQueue.add(task);
        return this;
    }

    public InstallerManager enqueueUninstallList(Context context, List<String> packageNames, boolean isSilence) {
        for (String pkgName : packageNames) {
            // Task ids are derived as "id" plus the package name, for example "idcom.example.app".
            enqueueUninstall(context, "id" + pkgName, pkgName, isSilence);
        }
        return this;
    }


    /**
     * 卸载队列，轮询
     */
    public void startNextUninstall() {
        // Unlike the install path, listeners get onTaskStart before InstallManager.uninstall is
        // called; a head already STARTING is left running.
        PlainTaskBean task = uninstallQueue.getFirst();
        if (task == null) {
            return;
        }
        if (task.getStatus() == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
            return;
        }
        task.setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING);
        notifyTaskStart(task, false);
        InstallManager.uninstall(task);
    }

    /**
     * 不经过队列，直接开始卸载
     */
    public void startUninstall(Context context, String taskId, String packageName, boolean isSilence) {
        // The task never enters uninstallQueue, but its result still arrives through
        // installerCallback, whose handlers then start the next head of the uninstall queue.
        PlainTaskBean task = createUninstallTask(context, taskId, packageName, isSilence, true);
        task.setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING);
        notifyTaskStart(task, false);
        InstallManager.uninstall(task);
    }

    /**
     * Creates the uninstall bean without queuing it; both the queued path and the direct path use
     * it.
     */
    public PlainTaskBean createUninstallTask(Context context, String taskId, String packageName, boolean isSilence, boolean autoRetry) {
        PlainTaskBean task = new PlainTaskBean();

        task.setSilence(isSilence);
        task.setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_IDLE);
        task.setCallback(installerCallback);
        task.setContext(context);
        task.setTaskId(taskId);
        task.setPackageName(packageName);
        task.setFailTimes(autoRetry ? 0 : Integer.MAX_VALUE - 1);
        return task;
    }


    //======================================TaskFlag==================================================

    public EmInstallerTaskStatus getTaskStatus(@NonNull String taskId, boolean isInstall) {
        // Looks the task up by tag in the chosen queue. A task no longer queued, for example after
        // its result was dispatched, reads as REMOVED.
        BaseTaskBean task = isInstall ?
                installQueue.getByTag(taskId) :
                uninstallQueue.getByTag(taskId);

        return task != null ? task.getStatus() : EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_REMOVED;
    }

    /**
     * Cancels the head of one queue when its work has not taken effect: an install head whose APK
     * version is not the installed one, or an uninstall head whose package is still installed.
     * Silent heads are never cancelled here.
     */
    public void cancelHeadTask(boolean isInstall) {
        BaseTaskBean task = isInstall ? installQueue.getFirst() : uninstallQueue.getFirst();

        if (task == null) {
            return;
        }
        if (task.isSilence()) {
            //静默安装不允许被中断
            return;
        }

        // isInstalled decides the uninstall case; the version check against the APK applies only
        // to install beans.
        boolean isInstalled = PackageUtils2.isInstalled(task.getContext(), task.getPackageName());
        boolean isSameVersionInstalled = false;
        if (task instanceof InstallTaskBean) {
            isSameVersionInstalled = PackageUtils2.isSameVersionInstalled(
                    task.getContext(), task.getPackageName(), ((InstallTaskBean) task).getFilePath());
        }

        boolean needCancel = (isInstall && !isSameVersionInstalled) || (!isInstall && isInstalled);
        if (needCancel) {
            LibLogger.logError(" onCancelTask ");
            //这里需要取消(并未真正安装)，执行回调
            EmInstallerTaskStatus taskStatus = task.getStatus();
            // Only an IDLE or STARTING head is reported as cancelled and removed. A head in
            // another status stays, yet startNextTask still runs, which restarts any head not
            // marked STARTING.
            if (taskStatus == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_IDLE ||
                    taskStatus == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
                // Any receiver held by the task is unregistered before the cancel result goes out.
                if (task.getReceiverRef() != null) {
                    task.getReceiverRef().get().unregister(task.getContext());
                }

                // The synthetic result has success false and a cancel action, which dispatchResult
                // maps to onCancelInstall or onCancelUninstall.
                InstallResult result = new InstallResult();
                result.setSuccess(false);
                result.setTask(task);
                result.setAction(isInstall ? EmInstallerAction.ACTION_CANCEL_INSTALL : EmInstallerAction.ACTION_CANCEL_UNINSTALL);
                notifyKeyedListeners(result);
                dispatchResult(result, listener);
                if (isInstall) {
                    installQueue.removeByKey(task.getTaskId());
                } else {
                    uninstallQueue.removeByKey(task.getTaskId());
                }
            }

            startNextTask(isInstall);
        }
    }
}
