/*
 * Hands a non-silent install or uninstall to the system's own installer screens through an Intent.
 * The constructor registers a ResultInitializer for the result with the task's context. install
 * and uninstall write the result only when no matching activity is found or launching throws, and
 * then mark the task ended and report through finish().
 */
package com.dalsaria.carpo.installer.strategy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.paulwalker.bean.PlainTaskBean;
import com.dalsaria.carpo.receiver.ResultInitializer;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.EmInstallerType;
import com.dalsaria.carpo.result.InstallResult;

import java.io.File;

public class SystemInstaller extends BaseInstaller {

    public SystemInstaller(InstallResult result) {
        super(result);
        result.setInstallerType(EmInstallerType.TYPE_SYSTEM);
        // Registration happens as soon as InstallManager picks this strategy, before install() or
        // uninstall() runs.
        new ResultInitializer(result).register(result.getTask().getContext());
    }

    @Override
    public void install() {
        super.install();

        try {

            Context context = result.getTask().getContext();
            File apkFile = new File(((InstallTaskBean)result.getTask()).getFilePath());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            // Before API 24 a file Uri is used. From API 24 on, the file goes through FileProvider
            // with authority packageName + ".provider", such as com.example.app.provider for
            // com.example.app. If no declared provider matches, getUriForFile throws and the catch
            // below reports it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(apkFile);
            } else {
                uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".provider", apkFile);
                // Lets the installer activity read the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            PackageManager pm = context.getPackageManager();
            // If nothing handles ACTION_VIEW for the APK type, ACTION_INSTALL_PACKAGE is tried
            // with the same data before giving up.
            ComponentName componentName = intent.resolveActivity(pm);
            if (componentName == null) {
                intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
                componentName = intent.resolveActivity(pm);
            }


            if (componentName != null) {

                // From an Activity, the installer is started for result with request code 257, so
                // its answer goes to that activity. Any other context needs FLAG_ACTIVITY_NEW_TASK
                // to start an activity.
                if (context instanceof Activity){
                    ((Activity) context).startActivityForResult(intent, 257);
                }else{
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }


            } else {

                // This path sets no failed type, unlike the catch below.
                result.setSuccess(false);
                result.setFailMsg("system has on installer or cannot find.");
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                super.finish();
            }


        } catch (Exception exe) {
            result.setSuccess(false);
            result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
            result.setFailMsg(exe.toString());
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            super.finish();
        }
    }

    @Override
    public void uninstall() {
        super.uninstall();

        try {

            Context context = result.getTask().getContext();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            // The data Uri names the package, for example package:com.example.app, and the task
            // must be a PlainTaskBean.
            intent.setData(Uri.parse("package:" + ((PlainTaskBean) result.getTask()).getPackageName()));

            PackageManager pm = context.getPackageManager();
            ComponentName componentName = intent.resolveActivity(pm);
            if (componentName != null) {

                // Same launch rule as install, with request code 258; setFlags replaces the flags,
                // and none were set before.
                if (context instanceof Activity){
                    ((Activity) context).startActivityForResult(intent, 258);
                }else{
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }


            } else {
                result.setSuccess(false);
                result.setFailMsg("system has no uninstaller or cannot find.");
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                super.finish();
            }

        } catch (Exception exe) {
            result.setSuccess(false);
            result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
            result.setFailMsg(exe.toString());
            result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
            super.finish();
        }
    }
}
