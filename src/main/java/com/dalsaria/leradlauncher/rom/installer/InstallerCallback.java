/*
 * Turns installer lifecycle callbacks into CarpoEvent posts on the app EventBus, keyed by package
 * name with an install or uninstall type and a result of START, WAITING, CANCEL or FAILURE. A
 * successful install posts no event. Instead it tells the download controller the task is
 * installed and deletes the package's app row on the IO scheduler, then about a second later sets
 * the package's used-after-update flag in the local repository. Install starts are also recorded
 * in statistics with their task id.
 */
package com.dalsaria.leradlauncher.rom.installer;

import android.widget.Toast;

import com.dalsaria.carpo.paulwalker.InstallerListener;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InstallerCallback implements InstallerListener {

    private final static String TAG = "InstallerCallback";

    @Override
    public void onTaskStart(String taskId, String packageName, boolean isInstall) {
        // Every task start is broadcast, install or uninstall; only installs are recorded in
        // statistics below, under the "installing" state.
        EventBus.getInstance().post(new CarpoEvent(packageName,
                isInstall ? EmCarpoEventType.INSTALL : EmCarpoEventType.UNINSTALL,
                EmCarpoEventResultType.START));
        if (isInstall) {
            AlpsStatisticsHelper.getInstance().recordDownloadInstall("installing", packageName, taskId);
        }
    }

    @Override
    public void onInstallSuccess(String taskId, String packageName, String filePath, boolean isUpdate) {
        // The empty string only starts the chain. doOnNext runs the task and row cleanup on the IO
        // scheduler, then delay holds the emission for one second before the observer runs.
        Observable.just("").compose(RxSchedulers.ioTransformer()).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Both calls run inside doOnNext, where a thrown exception becomes an error on the
                // stream, so the delayed update below would then not run.
                PhrikeDownloadController.getInstance().onTaskInstalled(taskId);
                AppContextHolder.getInstance().component.appDao().deleteByPackageName(packageName);
            }
        }).delay(1, TimeUnit.SECONDS)
                .subscribe(new SimpleObserver<String>() {
                    // delay(long, TimeUnit) emits on RxJava's computation scheduler by default, so
                    // this update runs there, not on the IO thread used above.
                    @Override
                    public void onNextCompat(String s) {
                        // A failing update is printed and swallowed, so it has no effect on the
                        // install outcome.
                        try {
                            AppContextHolder.getInstance().component.appLocalRepository().updateUsedAfterUpdate(packageName, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The subscription is not kept, so the delayed update cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {

                    }
                });
    }

    /**
     * Posts nothing, so uninstall subscribers hear of the task only through the start, end, cancel
     * and failure events.
     */
    @Override
    public void onUninstallSuccess(String taskId, String packageName) {
    }

    @Override
    public void onCancelUninstall(String taskId, String packageName) {
        EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.CANCEL));
    }

    @Override
    public void onCancelInstall(String taskId, String packageName) {
        // Cancel callbacks carry no install flag, so each of the two fixes its own event type.
        EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.INSTALL, EmCarpoEventResultType.CANCEL));
    }

    /**
     * @param taskId
     * @param packageName
     * @param isInstall true 为安装，false 为卸载
     */
    @Override
    public void onTaskEnd(String taskId, String packageName, boolean isInstall) {
        // A finished task of either kind is reported with result WAITING, not with a success
        // result.
        EventBus.getInstance().post(new CarpoEvent(packageName, isInstall ? EmCarpoEventType.INSTALL : EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.WAITING));
    }

    @Override
    public void onFailed(String taskId, String packageName, boolean isInstall, EmInstallerFailedType emInstallerFailedType, String errorReason) {
        // Only an invalid APK shows a toast. Every failure still posts a FAILURE event that
        // carries the installer's message errorReason.
        if (emInstallerFailedType == EmInstallerFailedType.INSTALL_FAILED_INVALID_APK) {
            // RalrerixApplication.instance must already be set when an invalid-APK failure
            // arrives, since it is the toast's context.
            Toast.makeText(RalrerixApplication.instance, "安装包验证失败", Toast.LENGTH_SHORT).show();
        }
        EventBus.getInstance().post(new CarpoEvent(packageName, isInstall ? EmCarpoEventType.INSTALL : EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.FAILURE, errorReason));
    }
}
