/*
 * Runs the work behind the single-type file list and reports back to a view held by weak
 * reference. requestSingleFiles turns path strings into FileBean items collected in a TreeSet, so
 * the result comes sorted by FileBean's ordering, and it finds the index whose name matches the
 * requested one. requestRescanDir shows a loading dialog, rescans the volume and makes the refresh
 * last at least about a second. isLoadingFile lets only one list build run at a time.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist;

import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class YggdrasillSingleFileListPresetner extends BaseYggdrasillPresenter implements YggdrasillSingleFileListContract.SingleFileListPresenter {
    /**
     * A weak reference, so the presenter does not keep a finished activity alive; the result
     * callbacks check get() for null before using it.
     */
    private WeakReference<YggdrasillSingleFileListContract.SingleFileListView> viewer;
    /**
     * Set before a list build starts and cleared in onNext or onError; while it is set, further
     * requestSingleFiles calls return without doing anything.
     */
    private boolean isLoadingFile;
    /**
     * Start time of the latest rescan; onRun uses it to work out how long the scan took.
     */
    public long lasScanTime;

    public YggdrasillSingleFileListPresetner(YggdrasillSingleFileListContract.SingleFileListView viewer)
    {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestSingleFiles(final List<String> files, final String recentlyNamePath) {
        if (isLoadingFile)
            return;
        if (files == null)
            return;
        isLoadingFile = true;
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<List<FileBean>>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super List<FileBean>> subscriber) {
                // The TreeSet orders items by FileBean's compareTo and keeps only one of any items
                // that compare equal.
                Set<FileBean> fileSet = new TreeSet<>();

                List<FileBean> fileBeans = new ArrayList<>();
                for (String file : files)
                {
                    FileBean fileBean = new FileBean();
                    fileBean.path = file;
                    fileBean.setFileType(viewer.get().context(),FileUtils.getFileType(file));
                    fileBean.fileName = FileUtils.getFileName(file);
                    fileSet.add(fileBean);
                }

                fileBeans.addAll(fileSet);

                subscriber.onNext(fileBeans);
            }

            @Override
            public void onError(Throwable e) {
                isLoadingFile = false;
            }

            @Override
            public void onNext(List<FileBean> t) {
                isLoadingFile = false;
                // The position stays -1 when no item's fileName equals recentlyNamePath, including
                // when recentlyNamePath is null, and the view treats -1 as no selection.
                int selectedPosition = -1;
                for (int i = 0; i < t.size(); i++)
                {
                    if (t.get(i).fileName.equals(recentlyNamePath))
                    {
                        selectedPosition = i;
                        break;
                    }
                }
                if (viewer.get() == null)
                    return;

                viewer.get().onRequestSingleFiles(t,selectedPosition);
            }
        });

    }


    @Override
    public void requestRescanDir(final String usbPath) {
        viewer.get().showLoadingDialog("正在刷新...");
        lasScanTime = System.currentTimeMillis();
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                if (usbPath == null)
                    return;
                UsbBean usbBean = SdcardUtils.getSDCardInfo(usbPath,true);
                if (subscriber.isUnsubscribed())
                    return;
                // 刷新至少持续1秒
                long takeTime = System.currentTimeMillis() - lasScanTime;
                // For example, a scan that took 300 ms sleeps for another 700 ms; a scan of 1000
                // ms or more, or a takeTime of 0, adds no delay.
                if (takeTime > 0 && takeTime < 1000)
                {
                    try {
                        Thread.sleep(1000-takeTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                subscriber.onNext(usbBean);
            }

            @Override
            public void onNext(UsbBean usbBean) {
                // A null scan result is not passed on, so the view keeps its current data.
                if (viewer.get() == null || usbBean == null)
                    return;

                viewer.get().onRequestRescanDir(usbBean);
            }

            // Closes the loading dialog opened in requestRescanDir once the task completes;
            // onError closes it as well.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (viewer.get() != null)
                    viewer.get().cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (viewer.get() != null)
                    viewer.get().cancelLoadingDialog();
            }
        });
    }
}
