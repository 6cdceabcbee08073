/*
 * Listens for package added, replaced and removed broadcasts and reports real installs, updates
 * and uninstalls as CarpoEvent posts on the EventBus, each also recorded through
 * AlpsStatisticsHelper. Intents lacking an action, a package scheme or data are ignored. Install
 * and update events carry whether the package has a launcher activity, while uninstall events
 * always pass true. Two specific packages also produce a ReceiverIdentity event when added.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.receiver.base.BaseActionReceiver;

/**
 * 应用安装/卸载/替换广播
 */
public class PackageReceiver extends BaseActionReceiver {
    public PackageReceiver() {
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        //标识要操作的数据
        filter.addDataScheme("package");
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();
        String scheme = intent.getScheme();
        if (null == action || null == scheme) {
            return;
        }
        if (!scheme.equalsIgnoreCase("package")) {
            return;
        }
        Uri packageData = intent.getData();
        if (packageData == null) {
            return;
        }
        // For a package: URI the scheme-specific part is the bare package name.
        String packageName = packageData.getSchemeSpecificPart();
        boolean isExistLauncher = true;

        // This event is posted for every added broadcast of these packages, including the one sent
        // during an update, before the checks below.
        if (action.equals(Intent.ACTION_PACKAGE_ADDED) && (packageName.equals("com.dalsaria.health.fitness.os") || packageName.equals("com.qsj.video.detail"))) {
            EventBus.getInstance().post(new ReceiverIdentity(packageName));
        }

        // During an update Android sends removed and added with EXTRA_REPLACING set, then
        // replaced; requiring the extra to be false keeps an update from being reported as an
        // uninstall.
        if (action.equals(Intent.ACTION_PACKAGE_REMOVED) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.SUCCESS, true));
            AlpsStatisticsHelper.getInstance().recordDownloadInstall("uninstalled", packageName, null);
        } else {
            if (null != packageName) {
                // Asks the package manager for a MAIN/LAUNCHER activity in this package;
                // isExistLauncher stays true when packageName is null.
                Intent launcher = new Intent(Intent.ACTION_MAIN, null);
                launcher.addCategory(Intent.CATEGORY_LAUNCHER);
                launcher.setPackage(packageName);
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(launcher, PackageManager.GET_SIGNATURES);
                isExistLauncher = resolveInfo != null;
            }
            if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
                EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.UPDATE, EmCarpoEventResultType.SUCCESS, isExistLauncher));
                AlpsStatisticsHelper.getInstance().recordDownloadInstall("updated", packageName, null);
            } else if (action.equals(Intent.ACTION_PACKAGE_ADDED) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.INSTALL, EmCarpoEventResultType.SUCCESS, isExistLauncher));
                AlpsStatisticsHelper.getInstance().recordDownloadInstall("installed", packageName, null);
            }
        }
    }

    @Override
    public IntentFilter getFilter() {
        return filter;
    }
}
