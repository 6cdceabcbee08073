/*
 * Works out one status for a DownloadEntry and turns a download-button click into an action based
 * on that status. The status comes first from whether the package is installed, then from the
 * downloader's record. getDownloadStatus and getAppStatus both check the downloaded file on disk
 * and delete the downloader record when the file is missing or incomplete, so reading a status can
 * change the downloader's state. onDownloadButtonClick does the status lookup on an Rx scheduler.
 * When asked, it pauses, resumes, launches or installs, and then passes the chosen action to the
 * caller's callback. The click debounce is stored in the single shared instance, so it covers
 * every button that goes through getInstance.
 */
package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.util.AppUtils;
import com.dalvino.downloader.DownloadManager;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import static com.dalsaria.leradlauncher.rom.fileupload.util.DownloadAppNewStatusUtils.IDownloadButtonClickCallback.EnumDownloadButtonClickedAction.*;

public class DownloadAppNewStatusUtils {

    /**
     * Statuses returned by getAppStatus; the downloadTask values follow DownloadStatus one to one,
     * except that completed and error can turn into downloadTask_idle after the record is deleted.
     */
    public enum EnumAppStatus {
        AppStatus_unknow,
        AppStatus_need_download,
        AppStatus_need_update,
        AppStatus_installed,
        AppStatus_downloadTask_downloaded,
        AppStatus_downloadTask_pause,
        AppStatus_downloadTask_pauseing,
        AppStatus_downloadTask_resume,
        AppStatus_downloadTask_cancel,
        AppStatus_downloadTask_idle,
        AppStatus_downloadTask_error,
        AppStatus_downloadTask_wait,
        AppStatus_downloadTask_downloading,
        AppStatus_downloadTask_connecting,
    }

    /**
     * A click less than 350 ms after the last accepted click is ignored; the gap is measured from
     * lastClickTime, which moves forward only when a click is accepted.
     */
    private final long debounceInterval = 350;      // 设置点击间隔（毫秒）
    private long lastClickTime = 0;                // 记录上次点击时间
    /**
     * Created eagerly, once per class load; the debounce state lives in this instance, so all
     * callers share one click window.
     */
    private static final DownloadAppNewStatusUtils instance = new DownloadAppNewStatusUtils();

    public static DownloadAppNewStatusUtils getInstance() {
        return instance;
    }

    /**
     * Returns the downloaded file only when the downloader reports completed and the file on disk
     * is exactly totalLength bytes; every other status, a missing entry or a size mismatch gives
     * null. Unlike getAppStatus, it deletes nothing.
     */
    public static File getCompletedFile(Context context, DownloadEntry SAppInfo) {
        DownloadStatus status = DownloadManager.getInstance(context).getStatus(String.valueOf(SAppInfo.id));
        File f = null;
        switch (status) {
            case completed:
                DownloadEntry backEntity = DownloadManager.getInstance(context).getEntry(SAppInfo.id + "");
                if (backEntity != null) {
                    f = DownloadManager.getInstance(context).getFile(backEntity.url);
                    System.out.println(" File recode ==" + f.getPath());
                    System.out.println(" f.exists() ==" + f.exists());
                    System.out.println(" f.length()==" + f.length());
                    System.out.println(" entity.totalLength==" + backEntity.totalLength);
                    // A partial file fails here, for example 5,000,000 bytes on disk against a
                    // totalLength of 5,242,880, and the method falls through to null.
                    if (f.exists() && f.length() == backEntity.totalLength) {
                        return f;
                    }
                }
                break;
        }
        return null;
    }

    /**
     * An installed package wins over any download record, so a finished download of an installed
     * app still reports installed. Only the completed and error cases have side effects: they may
     * delete the record.
     */
    public EnumAppStatus getAppStatus(Context context, DownloadEntry SAppInfo) {
        if (SAppInfo.packName != null &&
                !TextFormatUtil.isEmpty(SAppInfo.id)) {

            EnumAppStatus appStatus = EnumAppStatus.AppStatus_unknow;
            if (AppUtils.isAppInstalled(SAppInfo.packName)) {
                appStatus = EnumAppStatus.AppStatus_installed;
            } else {
                // This call may already have deleted a completed or paused record whose file is
                // gone, in which case it returns idle here.
                DownloadStatus status = getDownloadStatus(SAppInfo.id);
                System.out.println("curDownloadStatus ==" + status);

                switch (status) {
                    case downloading:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_downloading;
                        break;
                    case completed:
                        DownloadEntry entity = DownloadManager.getInstance(context).getEntry(SAppInfo.id + "");
                        if (entity != null) {
                            File f = DownloadManager.getInstance(RalrerixApplication.instance).getFile(entity.url);
                            System.out.println(" File recode ==" + f.getPath());
                            System.out.println(" f.exists() ==" + f.exists());
                            System.out.println(" f.length()==" + f.length());
                            System.out.println(" entity.totalLength==" + entity.totalLength);
                            // The file must match the recorded totalLength byte for byte; a short
                            // or missing file falls through to the delete below.
                            if (f.exists() && f.length() == entity.totalLength) {
                                appStatus = EnumAppStatus.AppStatus_downloadTask_downloaded;
                                return appStatus;
                            }
                        }
                        //获取不到 清理掉
                        DownloadManager.getInstance(RalrerixApplication.instance).delete(true, SAppInfo.url, SAppInfo.id + "");
                        System.out.println(" delete recode ");
                        // Reached both when no entry exists and when the file check fails; the
                        // record has just been deleted, so the button will offer a fresh start.
                        appStatus = EnumAppStatus.AppStatus_downloadTask_idle;
                        break;
                    case error:
                        // A failed download is deleted along with its file, so the next click
                        // starts from scratch rather than resuming.
                        DownloadManager.getInstance(RalrerixApplication.instance).delete(true, SAppInfo.url, SAppInfo.id + "");
                        appStatus = EnumAppStatus.AppStatus_downloadTask_idle;
                        System.out.println(" error    error  error error");
                        break;
                    case paused:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_pause;
                        break;
                    case pauseding:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_pauseing;
                        break;
                    case resumed:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_resume;
                        break;
                    case waiting:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_wait;
                        break;
                    case connecting:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_connecting;
                        break;
                    case cancelled:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_cancel;
                        break;
                    case idle:
                        appStatus = EnumAppStatus.AppStatus_downloadTask_idle;
                        break;
                    // Any other downloader status keeps the unknown value set above.
                    default:
                        break;

                }
            }

            return appStatus;
        } else {
            // A null package name or an empty id gives unknown, and no installed or downloader
            // lookup is done.
            return EnumAppStatus.AppStatus_unknow;
        }
    }

    /**
     * Reads the downloader's record for the id and returns its status. No record gives idle.
     */
    public static DownloadStatus getDownloadStatus(String appId) {

        DownloadEntry entry = DownloadManager.getInstance(RalrerixApplication.instance).getEntry(appId);
        if (entry != null) {
            DownloadStatus status = entry.status;
            // Only completed and paused records are checked against the file; if the file is null
            // or absent, the record is deleted and idle is returned. All other states pass through
            // unchanged.
            if (status == DownloadStatus.completed || status == DownloadStatus.paused) {
                File file = DownloadManager.getInstance(RalrerixApplication.instance).getFile(entry.url);
                if (file == null || !file.exists()) {
                    DownloadManager.getInstance(RalrerixApplication.instance).delete(true, entry.url, entry.id + "");
                    status = DownloadStatus.idle;
                } else {
                    status = entry.status;
                }
            }
            return status;
        } else {
            return DownloadStatus.idle;
        }
    }


    /**
     * 判断是否需要忽略此次点击事件
     */
    private boolean shouldHandleClick() {
        long currentTime = System.currentTimeMillis();
        // Example: accepted click at 1000 ms, next click at 1200 ms gives 200 < 350, so it is
        // ignored and lastClickTime stays 1000; a click at 1400 ms gives 400 and is accepted.
        if (currentTime - lastClickTime < debounceInterval) {
            return false; // 在间隔时间内，忽略此次点击
        }
        lastClickTime = currentTime;
        return true; // 可以处理此次点击
    }

    /**
     * Receives the action chosen for a click once the status lookup and any side effect for it
     * have run.
     */
    public interface IDownloadButtonClickCallback {
        public static enum EnumDownloadButtonClickedAction {
            Action_downloadButton_onclick_runApp,
            Action_downloadButton_onclick_doPuase,
            Action_downloadButton_onclick_doCancel,
            Action_downloadButton_onclick_doResume,
            Action_downloadButton_onclick_doInstall,
            Action_downloadButton_onclick_doStart,
        }

        public void onButtonAction(EnumDownloadButtonClickedAction action);
    }


    /**
     * With perform false, only the action is worked out and reported: nothing is paused, resumed,
     * launched or installed. With perform true, those side effects run. A doStart action never
     * triggers anything here even then, so starting is left to the callback.
     */
    public void onDownloadButtonClick(final Context context, final DownloadEntry SAppInfo, final IDownloadButtonClickCallback buttonCallback, final boolean perform) {

        Observable<IDownloadButtonClickCallback.EnumDownloadButtonClickedAction> objObservable = Observable.create(new ObservableOnSubscribe<IDownloadButtonClickCallback.EnumDownloadButtonClickedAction>() {
            @Override
            public void subscribe(ObservableEmitter<IDownloadButtonClickCallback.EnumDownloadButtonClickedAction> e) throws Exception {

                // A debounced click emits nothing and does not complete, so the callback is not
                // called.
                if (!shouldHandleClick()) return; // 防抖处理

                EnumAppStatus appStatus = getAppStatus(context, SAppInfo);
                IDownloadButtonClickCallback.EnumDownloadButtonClickedAction action = null;
                // Maps status to action: not-yet-started states start, active states pause, paused
                // resumes, downloaded installs, installed runs. Statuses without a case, such as
                // downloadTask_pauseing, leave action null.
                switch (appStatus) {
                    case AppStatus_downloadTask_idle:
                    case AppStatus_downloadTask_cancel:
                    case AppStatus_need_download:
                    case AppStatus_need_update:
                    case AppStatus_unknow:
                    // A task that is still connecting is treated like one that has not started.
                    case AppStatus_downloadTask_connecting:
                        action = Action_downloadButton_onclick_doStart;
                        break;
                    // A queued task is paused, the same as a running one.
                    case AppStatus_downloadTask_wait:
                        if (perform) {
                            DownloadEntry entry = getDownloadEntry(SAppInfo.id);
                            if (entry != null) {
                                DownloadManager.getInstance(RalrerixApplication.instance).pause(entry);
                            }
                        }
                        action = Action_downloadButton_onclick_doPuase;
                        break;
                    case AppStatus_downloadTask_downloading: {
                        DownloadEntry entry = getDownloadEntry(SAppInfo.id);
                        // Clicks while progress is strictly between 99 and 100 are dropped with no
                        // action and no completion; for example 99.5 is dropped, while 99.0 still
                        // pauses.
                        if (entry != null && entry.progress > 99.0 && entry.progress < 100.0) {
                            return;
                        }

                        if (perform && entry != null) {
                            DownloadManager.getInstance(RalrerixApplication.instance).pause(entry);
                        }
                        action = Action_downloadButton_onclick_doPuase;
                        break;
                    }
                    // A resumed task is treated as running, so the click pauses it again.
                    case AppStatus_downloadTask_resume:
                        if (perform) {
                            DownloadEntry entry = getDownloadEntry(SAppInfo.id);
                            if (entry != null) {
                                DownloadManager.getInstance(RalrerixApplication.instance).pause(entry);
                            }
                        }
                        action = Action_downloadButton_onclick_doPuase;
                        break;
                    case AppStatus_downloadTask_pause:
                        if (perform) {
                            DownloadEntry entry = getDownloadEntry(SAppInfo.id);
                            if (entry != null) {
                                DownloadManager.getInstance(RalrerixApplication.instance).resume(entry);
                            }
                        }
                        action = Action_downloadButton_onclick_doResume;
                        break;
                    // Installation is not done here; the observer below performs it when perform
                    // is true.
                    case AppStatus_downloadTask_downloaded:
                        action = Action_downloadButton_onclick_doInstall;
                        break;
                    case AppStatus_installed:
                        if (perform) {
                            launchApp(context, SAppInfo.packName);
                        }
                        action = Action_downloadButton_onclick_runApp;
                        break;
                }
                // With a null action only completion is signalled, and the callback is not called.
                if (action != null) {
                    e.onNext(action);
                }
                e.onComplete();
            }
        });

        // The lookup runs on the scheduler from RxSchedulers; there is no observeOn, so
        // onNextCompat runs on that same thread, which is why the toasts go through
        // BackgroundRunner.
        objObservable.subscribeOn(RxSchedulers.subscribeScheduler()).subscribe(new SimpleObserver<IDownloadButtonClickCallback.EnumDownloadButtonClickedAction>() {
            @Override
            public void onNextCompat(IDownloadButtonClickCallback.EnumDownloadButtonClickedAction action) {
                if (Action_downloadButton_onclick_doInstall == action && perform) {
                    // The file is looked up by the entry's url, not by id. A missing file shows a
                    // toast and returns before the callback is called.
                    File f = DownloadManager.getInstance(RalrerixApplication.instance).getFile(SAppInfo.url);
                    if (f == null || !f.exists()) {
                        BackgroundRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(RalrerixApplication.instance, "文件不存在", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    if (RalrerixApplication.instance == null) return;

                    // The toast is queued and installApk is then called at once, without waiting
                    // for it.
                    BackgroundRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RalrerixApplication.instance, "开始安装应用", Toast.LENGTH_SHORT).show();
                        }
                    });
                    AppUtils.installApk(f);
                }

                // Called after any install, including when perform is false, so the caller always
                // learns the chosen action.
                if (buttonCallback != null) {
                    buttonCallback.onButtonAction(action);
                }
            }

            @Override
            public void onSubscribeCompat(Disposable d) {

            }
        });

    }

    private DownloadEntry getDownloadEntry(String vid) {
        return DownloadManager.getInstance(RalrerixApplication.instance).getEntry(vid + "");
    }


    /**
     * Prefers the package's launch intent. If there is none, it starts the first activity in the
     * package that handles ACTION_MAIN with CATEGORY_HOME, and does nothing when neither exists.
     */
    public void launchApp(Context context, String pacakName) {
        Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(pacakName);
        if (appIntent != null) {
            context.startActivity(appIntent);
            return;
        }
        PackageInfo mPackageInfo = null;
        try {
            mPackageInfo = context.getPackageManager().getPackageInfo(pacakName, 0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // getPackageInfo throws for a package that is not installed; that exception is caught, so
        // the method returns here silently.
        if (mPackageInfo == null) return;
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_HOME);
        resolveIntent.setPackage(mPackageInfo.packageName);
        List<ResolveInfo> resolveinfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // Only the first matching activity is started, even if several match.
        if (resolveinfoList.size() > 0) {
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                String packageName = resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                ComponentName cn = new ComponentName(packageName, className);
                intent.setComponent(cn);
                context.startActivity(intent);
            }
        }


    }
}
