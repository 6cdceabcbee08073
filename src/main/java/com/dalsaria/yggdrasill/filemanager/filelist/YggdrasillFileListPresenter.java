/*
 * Loads a folder's listing and rescans a volume for the file list screen, running each job as a
 * TaskUtils subscription and reporting back through a weakly held view. requestDirFiles builds
 * sorted FileBeans and finds the row to highlight. requestRescanDir shows a loading dialog,
 * fetches volume information over a span of at least one second, and then hides the dialog.
 */
package com.dalsaria.yggdrasill.filemanager.filelist;

import android.util.Log;

import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class YggdrasillFileListPresenter extends BaseYggdrasillPresenter implements YggdrasillFileListContract.FileListPresenter {

    public static final String TAG = "YggdrasillFileListPresenter";

    /**
     * Weak, so the presenter does not by itself keep the screen reachable; onNext and onError
     * check get() for null before using it.
     */
    private WeakReference<YggdrasillFileListContract.FileListView> viewer;
    /**
     * Set while a listing is in progress. requestDirFiles calls made meanwhile are dropped, not
     * queued, and the flag is cleared in onNext or onError.
     */
    private boolean isLoadingFile;
    private long lasScanTime;

    public YggdrasillFileListPresenter(YggdrasillFileListContract.FileListView viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestDirFiles(final String dirPath, final String once_new_file_name) {
        if (isLoadingFile) {
            return;
        }
        isLoadingFile = true;
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<List<FileBean>>() {
            @Override
            public void onError(Throwable throwable) {
                isLoadingFile = false;
                Log.d(TAG, "throwable:", throwable);
            }

            @Override
            public void onRun(TaskUtils.Subscriber<? super List<FileBean>> mSubscriber) {
                List<FileBean> fileBeans = new ArrayList<>();
                // The TreeSet orders entries by FileBean's natural ordering and keeps only one of
                // any entries that compare equal.
                TreeSet<FileBean> resultSet = new TreeSet<>();
                File[] files = new File(dirPath).listFiles();
                // listFiles returns null when the path is not a readable folder, which yields an
                // empty list rather than an error.
                if (files != null) {
                    for (File file : files) {
                        if (file.exists()) {
                            FileBean fileBean = new FileBean();
                            fileBean.path = file.getAbsolutePath();
                            fileBean.fileName = FileUtils.getFileName(fileBean.path);
                            fileBean.setFileType(viewer.get().context(), FileUtils.getFileType(file));
                            resultSet.add(fileBean);
                        }
                    }
                }
                fileBeans.addAll(resultSet);
                mSubscriber.onNext(fileBeans);
            }

            @Override
            public void onNext(List<FileBean> result) {
                isLoadingFile = false;
                if (viewer.get() == null) {
                    return;
                }
                int currentFilePosition = -1;
                // Picks the first row whose fileName equals the requested name; a null name
                // matches nothing and leaves -1.
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).fileName.equals(once_new_file_name)) {
                        currentFilePosition = i;
                        break;
                    }
                }
                viewer.get().onRequestDirFiles(result, currentFilePosition);
                Log.d(TAG, "next:" + result.size());
            }
        });

    }

    @Override
    public void requestRescanDir(final String usbBeanPath) {
        viewer.get().showLoadingDialog("正在刷新...");
        // Start time that onRun uses to pad a fast scan.
        lasScanTime = System.currentTimeMillis();
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> mSubscriber) {
                // With no path nothing is emitted, so onNext never runs for this request.
                if (usbBeanPath == null) {
                    return;
                }
                UsbBean currentUsbBean = SdcardUtils.getSDCardInfo(usbBeanPath, true);
                if (mSubscriber.isUnsubscribed()) {
                    return;
                }
                // 刷新时间不能短于1000ms，否则刷新过快有点不好看
                long useTime = System.currentTimeMillis() - lasScanTime;
                // A scan that took 300 ms sleeps 700 ms more; one that took 1000 ms or longer, or
                // read as zero, continues at once.
                if ((useTime > 0) && (useTime < 1000)) {
                    try {
                        Thread.sleep(1000 - useTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                mSubscriber.onNext(currentUsbBean);
            }

            @Override
            public void onNext(UsbBean result) {
                // A null result from getSDCardInfo is ignored.
                if (viewer.get() == null || result == null) {
                    return;
                }
                viewer.get().onRequestRescanDir(result);
            }

            @Override
            public void onError(Throwable throwable) {
                if (viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
            }

            @Override
            public void onCompleted() {
                // Success closes the loading dialog here, and failure closes it in onError.
                super.onCompleted();
                if (viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
            }
        });

    }
}
