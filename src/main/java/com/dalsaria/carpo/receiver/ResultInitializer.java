package com.dalsaria.carpo.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.dalsaria.carpo.adb.AdbUtils;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.result.EmInstallerAction;
import com.dalsaria.carpo.result.InstallResult;

/**
 * Learns the outcome of a task handed to the system installer UI from the package broadcasts:
 * an install ends when its package is added, an uninstall when it is removed (not replaced).
 * The receiver unregisters itself and dispatches a successful result.
 */
public class ResultInitializer extends InstallReceiver {

    public ResultInitializer(InstallResult result) {
        super(result);
    }

    @Override
    protected IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        if (result.getAction() == EmInstallerAction.ACTION_UNINSTALL) {
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        } else {
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        }
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Uri data = intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null || !packageName.equals(result.getTask().getPackageName())) {
            return;
        }
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        unregister(result.getTask().getContext());
        result.setSuccess(true);
        result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
        AdbUtils.dispatch(result);
    }
}
