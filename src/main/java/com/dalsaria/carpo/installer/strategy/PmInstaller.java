/*
 * Silent install and uninstall for an app holding the platform install or delete permission. From
 * API 23 on, install goes to the hidden PackageManager.installPackage through reflection and
 * uninstall to deletePackage, with the outcome arriving later in InstallObserver or
 * UninstallObserver. Below API 23, both go through AdbUtils without a device name. Outcomes are
 * written into the shared InstallResult, the task is marked ended, and the result is sent through
 * finish().
 */
package com.dalsaria.carpo.installer.strategy;

import android.content.pm.IPackageDeleteObserver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.carpo.adb.AdbUtils;
import com.dalsaria.carpo.adb.callback.ResultCallback;
import com.dalsaria.carpo.adb.result.InstallBean;
import com.dalsaria.carpo.adb.result.UninstallBean;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.EmInstallerType;
import com.dalsaria.carpo.result.InstallResult;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PmInstaller extends BaseInstaller {

    /**
     * This overwrites the unknown type set by BaseInstaller with the pm type.
     */
    public PmInstaller(InstallResult result) {
        super(result);
        result.setInstallerType(EmInstallerType.TYPE_PM);
    }

    private void installFile() {

        // The task must be an InstallTaskBean with a file path; a missing file is reported at
        // once, without calling the platform.
        InstallTaskBean taskBean = (InstallTaskBean) result.getTask();
        File apkFile = new File(taskBean.getFilePath());
        if (!apkFile.exists()) {
            result.setSuccess(false);
            result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
            result.setFailMsg("APK file not found: " + apkFile.getPath());
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            super.finish();
            return;
        }
        Uri packageUri = Uri.fromFile(apkFile);
        String packageName = result.getTask().getPackageName();
        PackageManager pm = result.getTask().getContext().getPackageManager();
        // Final because the proxy's handler below captures it; it receives the platform callback
        // and writes the result.
        final InstallObserver observer = new InstallObserver();
        int installFlags = 2;
        // The outcome comes from InstallObserver, not from this call.
        // installPackage and IPackageInstallObserver are hidden platform API (gone after API 28):
        // reached by reflection, the observer through a proxy of the platform's interface.
        try {
            // If the interface is absent on this platform level, the ClassNotFoundException is
            // caught below and reported as a failure.
            Class<?> observerClass = Class.forName("android.content.pm.IPackageInstallObserver");
            // The handler routes packageInstalled(String, int) to the observer and sends methods
            // declared on Object, such as toString or hashCode, to the observer too. Any other
            // interface method returns null.
            Object observerProxy = Proxy.newProxyInstance(observerClass.getClassLoader(), new Class<?>[]{observerClass}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if ("packageInstalled".equals(method.getName())) {
                        observer.packageInstalled((String) args[0], (Integer) args[1]);
                        return null;
                    }
                    return method.getDeclaringClass() == Object.class ? method.invoke(observer, args) : null;
                }
            });
            // The lookup needs the exact parameter list Uri, observer interface, int, String; any
            // other signature throws NoSuchMethodException.
            Method installPackage = pm.getClass().getMethod("installPackage", Uri.class, observerClass, int.class, String.class);
            installPackage.invoke(pm, packageUri, observerProxy, installFlags, packageName);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
            result.setFailMsg(e.toString());
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            super.finish();
        }
    }

    /**
     * Calls deletePackage with flag 0, and the outcome is delivered to UninstallObserver. There is
     * no try block, so an exception from deletePackage goes up to the caller of uninstall().
     */
    private void uninstallPackage() {

        String packageName = result.getTask().getPackageName();
        PackageManager pm = result.getTask().getContext().getPackageManager();
        IPackageDeleteObserver observer = new UninstallObserver();
        int flag = 0;
        pm.deletePackage(packageName, observer, flag);

    }

    @Override
    public void install() {
        super.install();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Android 6.0及以上改用系统API

            installFile();

        }else {
            // The success flag and message of the InstallBean become the result, and only onError
            // sets the exception failed type.
            AdbUtils.install(null, ((InstallTaskBean) result.getTask()).getFilePath(), new ResultCallback<InstallBean>() {
                @Override
                public void onSuccess(InstallBean Installer) {

                    result.setSuccess(Installer.isSuccess());
                    result.setFailMsg(Installer.getErrMsg());

                    result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                    PmInstaller.super.finish();


                }

                @Override
                public void onError(String errMsg) {
                    result.setSuccess(false);
                    result.setFailMsg(errMsg);
                    result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
                    result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                    PmInstaller.super.finish();
                }
            });
        }

    }

    @Override
    public void uninstall() {
        super.uninstall();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Android 6.0及以上改用系统API

            uninstallPackage();

        }else {
            AdbUtils.uninstall(null, result.getTask().getPackageName(), new ResultCallback<UninstallBean>() {
                @Override
                public void onSuccess(UninstallBean uninstallBean) {

                    result.setSuccess(uninstallBean.isSuccess());
                    result.setFailMsg(uninstallBean.getErrMsg());
                    // A message containing INSTALL_FAILED_INSUFFICIENT_STORAGE gets the storage
                    // failed type, as in AdbInstaller; other messages leave it unchanged.
                    if (!TextUtils.isEmpty(result.getFailMsg())
                            && result.getFailMsg().contains("INSTALL_FAILED_INSUFFICIENT_STORAGE")){
                        result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_INSUFFICIENT_STORAGE);
                    }
                    result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                    PmInstaller.super.finish();

                }

                @Override
                public void onError(String errMsg) {
                    result.setSuccess(false);
                    result.setFailMsg(errMsg);
                    result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
                    result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                    PmInstaller.super.finish();
                }
            });
        }

    }


    /**
     * Plain class reached only through the proxy in installFile; its method takes the same
     * arguments as the platform callback so the handler can forward them.
     */
    private class InstallObserver {
        public void packageInstalled(String packageName, int returnCode)
                throws RemoteException {
            Log.d("PackageInstallObserver", "installResult:" + packageName + ":" + returnCode);
            // Callbacks for another package return without finish(); a task for com.example.a that
            // gets a callback for com.example.b stays unreported. The task's package name must be
            // set for a match.
            if (!packageName.equals(result.getTask().getPackageName()))
                return;
            // Any code other than INSTALL_SUCCEEDED counts as a failure with the exception failed
            // type, and the code itself is only logged, not stored.
            if (returnCode == PackageManager.INSTALL_SUCCEEDED) {
                result.setSuccess(true);
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            }else{
                result.setSuccess(false);
                result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            }

            PmInstaller.super.finish();
        }

    }

    /**
     * Extends the binder Stub so the package manager can call it back. It applies the same
     * package-name filter and success test as InstallObserver, using DELETE_SUCCEEDED.
     */
    private class UninstallObserver extends IPackageDeleteObserver.Stub {

        public void packageDeleted(String packageName, int returnCode)
                throws RemoteException {

            if (!packageName.equals(result.getTask().getPackageName()))
                return;

            if (returnCode == PackageManager.DELETE_SUCCEEDED) {
                result.setSuccess(true);
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            }else{
                // No failure message is set on this path, so failMsg keeps whatever it held
                // before.
                result.setSuccess(false);
                result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            }
            PmInstaller.super.finish();
        }

    }
}
