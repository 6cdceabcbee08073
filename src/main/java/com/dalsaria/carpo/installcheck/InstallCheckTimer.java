/*
 * Polls whether an install task's package is installed at the same version as its file, and
 * reports the outcome after a fixed wait. startCheck builds a one-thread scheduler that runs
 * InstallCheckTask on every tick; each tick adds to a counter, and once the counter reaches the
 * timeout the task fills the InstallResult, marks the task ended and passes it to
 * AdbUtils.dispatch. stopCheck shuts the scheduler down and is what stops the repeating ticks.
 */
package com.dalsaria.carpo.installcheck;

import com.dalsaria.carpo.adb.AdbUtils;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.EmInstallerType;
import com.dalsaria.carpo.result.InstallResult;
import com.dalsaria.carpo.util.LibLogger;
import com.dalsaria.carpo.util.PackageUtils2;

/**
 * 轮训检查安装是否成功
 **/
public class InstallCheckTimer {
    private static final int CHECK_INTERVAL_MS = 10;//间隔多少检查一次

    private TimedTaskScheduler timer;

    /**
     * 开始轮询任务
     */
    public void startCheck(InstallTaskBean installInfo, InstallResult result) {
        timer = new TimedTaskScheduler();
        InstallCheckTask task = new InstallCheckTask(installInfo, result);
        // CHECK_INTERVAL_MS is multiplied by 1000 here, so the first run comes after 10000 ms and
        // later runs every 10000 ms.
        timer.scheduleAtFixedRate(task, 1000 * CHECK_INTERVAL_MS, 1000 * CHECK_INTERVAL_MS);
        LibLogger.logDebug("======检查定时器开始=======");
    }

    /**
     * 停止任务
     */
    public void stopCheck() {
        if (timer != null) {
            timer.shutdown();
            LibLogger.logDebug("======检查定时器关闭=======");
        }
    }

    class InstallCheckTask implements Runnable {
        static final int TIMEOUT_MS = 300;//安装总超时时间
        private InstallTaskBean installInfo;
        private InstallResult result;
        private long elapsedMs;
        private boolean installed;

        InstallCheckTask(InstallTaskBean installInfo, InstallResult result) {
            this.installInfo = installInfo;
            this.result = result;
        }

        private void finishCheck(boolean installed) {
            result.setSuccess(installed);
            result.setInstallerType(EmInstallerType.TYPE_UNKNOW);
            if (installed) {
                result.setMessage("安装成功");
                LibLogger.logDebug("检查机制回调---安装成功---");
            } else {
                result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_UNKNOW);
                result.setMessage("apk install err :未知错误，阻塞队列");
                LibLogger.logDebug("检查机制回调---安装失败---");
            }
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            AdbUtils.dispatch(result);
        }

        @Override
        public void run() {
            // The counter grows by 10 per tick, so it reaches TIMEOUT_MS of 300 on the 30th tick,
            // 300 seconds after startCheck; checks before then are stored in installed but not
            // acted on.
            elapsedMs += CHECK_INTERVAL_MS;
            LibLogger.logDebug("检查中.." + elapsedMs);
            installed = PackageUtils2.isSameVersionInstalled(installInfo.getContext(), installInfo.getPackageName(), installInfo.getFilePath());
            if (elapsedMs >= TIMEOUT_MS) {
                if (installed) {
                    finishCheck(true);
                } else {
                    finishCheck(false);
                }
            }

        }
    }
}
