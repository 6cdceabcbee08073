/*
 * Entry point for install and uninstall tasks, each wrapped in an InstallResult that is shared
 * with the chosen strategy, which fills in the outcome. install verifies the APK asynchronously
 * with ApkUpdateCheckTask, then picks an Installer through chooseInstaller and starts it.
 * uninstall checks context, package name and installed state synchronously before doing the same.
 * Rejections made before a strategy runs are marked ended and sent through AdbUtils.dispatch, the
 * same route BaseInstaller.finish() uses.
 */
package com.dalsaria.carpo.installer;

import android.os.Build;
import android.text.TextUtils;

import com.dalsaria.carpo.adb.AdbUtils;
import com.dalsaria.carpo.installcheck.InstallCheckTimer;
import com.dalsaria.carpo.installer.strategy.AdbInstaller;
import com.dalsaria.carpo.installer.strategy.PmInstaller;
import com.dalsaria.carpo.installer.strategy.SystemInstaller;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.paulwalker.bean.PlainTaskBean;
import com.dalsaria.carpo.result.EmInstallerAction;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.EmInstallerType;
import com.dalsaria.carpo.result.InstallResult;
import com.dalsaria.carpo.util.LibLogger;
import com.dalsaria.carpo.util.PackageUtils2;
import com.dalsaria.carpo.util.PermissionChecker;
import com.dalsaria.carpo.verification.VerificationBean;
import com.dalsaria.carpo.verification.callback.ResultCallback;
import com.dalsaria.carpo.task.ApkUpdateCheckTask;

/**
 * desc : 安装任务管理器
 *
 */
public class InstallManager {

    /**
     * Checked by chooseInstaller: the install permission for installs and the delete permission
     * for uninstalls.
     */
    private final static String INSTALL_PERMISSION = "android.permission.INSTALL_PACKAGES";
    private final static String DELETE_PERMISSION = "android.permission.DELETE_PACKAGES";

    /**
     * A non-silent task gets SystemInstaller; a silent one gets PmInstaller when the app holds the
     * matching permission and AdbInstaller otherwise. Every branch with the permission returns
     * PmInstaller, so the SDK checks do not change the choice, and no branch returns null.
     */
    private static Installer chooseInstaller(InstallResult result, boolean install) {

        if (result.getTask().isSilence()) {
            if (PermissionChecker.hasPermission(result.getTask().getContext(), install ? INSTALL_PERMISSION : DELETE_PERMISSION)) {
                if (install && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    return new PmInstaller(result);

                }

                if (!install && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return new PmInstaller(result);
                }

                return new PmInstaller(result);


            } else {
                return new AdbInstaller(result);
            }
        } else {
            return new SystemInstaller(result);
        }
    }


    public static void install(final InstallTaskBean taskBean, final TaskCallback callback) {

        final InstallResult result = new InstallResult();
        result.setTask(taskBean);
        // Whether this is a fresh install or an update is decided here, and decided again after
        // verification when the package name is only known from it.
        boolean hasInstalled = PackageUtils2.isInstalled(taskBean.getContext(), taskBean.getPackageName());
        result.setAction(hasInstalled ? EmInstallerAction.ACTION_INSTALL_UPDATE : EmInstallerAction.ACTION_INSTALL);

        // Verification runs asynchronously, and everything after it, including choosing and
        // starting the installer, happens in onResult.
        ApkUpdateCheckTask apkUpdateCheckTask = new ApkUpdateCheckTask(taskBean.getFilePath(),taskBean.getFilePath(),taskBean.getContext(),taskBean.getPackageName());
        apkUpdateCheckTask.runAsync(new ResultCallback(){
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(VerificationBean verification) {
                LibLogger.logError("文件校验结果==" + verification.toString());
                result.setVerified(verification.isVerified());//设置文件是否合法

                if (verification.isVerified()) {
                    //合法APK
                    if (TextUtils.isEmpty(result.getTask().getPackageName())){
                        result.getTask().setPackageName(verification.getPackageName());//包名检测
                        boolean installedNow = PackageUtils2.isInstalled(taskBean.getContext(), result.getTask().getPackageName());
                        result.setAction(installedNow ? EmInstallerAction.ACTION_INSTALL_UPDATE : EmInstallerAction.ACTION_INSTALL);
                    }
                    // The strategy is chosen after any package-name update above, so it reads the
                    // resolved name from the task.
                    Installer installer = chooseInstaller(result, true);
                    if (installer != null) {

                        // The check timer is set up for silent tasks only; it is stored on the
                        // result and started before the install begins.
                        if (taskBean.isSilence()) {
                            InstallCheckTimer installCheckTimer = new InstallCheckTimer();
                            result.setCheckTimer(installCheckTimer);
                            installCheckTimer.startCheck(taskBean, result);
                        }

                        installer.install();
                        // This runs as soon as install() returns, which can be before the outcome
                        // is known; the outcome itself goes out through the strategy's finish().
                        callback.onFinished(result.getTask());

                    }
                }else{
                    //非法APK，不可执行安装或卸载
                    result.setSuccess(false);
                    // A rejected APK never reaches a strategy: the result goes straight to
                    // AdbUtils.dispatch, and callback.onFinished is not called on this path.
                    result.setInstallerType(EmInstallerType.TYPE_UNKNOW);
                    result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_INVALID_APK);
                    result.setFailMsg("apk verficatetion err :"+verification.getFailMsg());
                    result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);

                    AdbUtils.dispatch(result);
                }
            }
        });

    }

    /**
     * Unlike install, the checks run synchronously on the caller's thread and there is no
     * callback, so results arrive through AdbUtils.dispatch.
     */
    public static void uninstall(PlainTaskBean taskBean) {

        InstallResult result = new InstallResult();
        result.setTask(taskBean);
        result.setAction(EmInstallerAction.ACTION_UNINSTALL);

        // A null context or empty package name is rejected before any lookup, since the installed
        // check below needs both.
        if (taskBean.getContext() == null || TextUtils.isEmpty(taskBean.getPackageName())) {
            result.setInstallerType(EmInstallerType.TYPE_UNKNOW);
            result.setSuccess(false);
            result.setFailMsg("context is null or packageName is null.");
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            AdbUtils.dispatch(result);

            return;
        }

        boolean hasInstalled = PackageUtils2.isInstalled(taskBean.getContext(), taskBean.getPackageName());
        // Uninstalling a package that is not present is reported as a failure, not as a no-op
        // success.
        if (!hasInstalled) {
            result.setInstallerType(EmInstallerType.TYPE_UNKNOW);
            result.setSuccess(false);
            result.setFailMsg("app not exist and no need to unistall .");
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);

            AdbUtils.dispatch(result);

            return;
        }

        // Passing false makes chooseInstaller check the delete permission.
        Installer installer = chooseInstaller(result, false);
        if (installer != null) {
            installer.uninstall();
        }
    }
}
