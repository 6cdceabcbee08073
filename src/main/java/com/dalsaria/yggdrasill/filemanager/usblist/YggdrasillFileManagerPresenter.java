/*
 * Builds the set of storage paths and compares it with the beans already shown, using TaskUtils
 * subscriptions. In each subscription, onRun produces values and onNext forwards them to a weakly
 * held viewer. requestLocalUsb yields one path set. requestScanUsbInfo yields one bean per removed
 * or newly found device, and it brackets the work with the viewer's loading dialog. Both read
 * shared state from YggdrasillFileManagerSettingsConfig and from the static
 * FileManagerUsbReceiver.usbList.
 */
package com.dalsaria.yggdrasill.filemanager.usblist;

import android.support.annotation.NonNull;

import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class YggdrasillFileManagerPresenter extends BaseYggdrasillPresenter implements YggdrasillFileManagerContract.IFileManagerPresenter {

    /**
     * Held weakly, so the viewer can be garbage collected; each callback checks get() for null
     * before use.
     */
    private WeakReference<YggdrasillFileManagerContract.IFileManagerViewer> viewer;

    /**
     * True from the start of requestScanUsbInfo until onCompleted or onError runs.
     */
    private boolean isScanning;

    public YggdrasillFileManagerPresenter(YggdrasillFileManagerContract.IFileManagerViewer iFileManagerViewer) {
        this.viewer = new WeakReference<>(iFileManagerViewer);
    }


    @Override
    public void requestLocalUsb() {
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<HashSet<String>>() {
            @Override
            public void onNext(HashSet<String> usbList) {
                if (viewer != null && viewer.get() != null) {
                    viewer.get().onRequestLocalUsb(usbList);
                }
            }

            @Override
            public void onRun(TaskUtils.Subscriber<? super HashSet<String>> subscriber) {
                HashSet<String> usbList = new HashSet<>();
                String localSdcardPath = SdcardUtils.getLocalSDCardPath();
                // The local card path is included only when the config allows a local device and
                // the path resolved to non-null.
                if (YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsb() && localSdcardPath != null) {
                    usbList.add(localSdcardPath);
                }

                // Unless the config is local-only, every SD path is merged into the static
                // FileManagerUsbReceiver.usbList. The local path is removed first when local
                // devices are disabled. For example, with local /sdcard disabled and all paths
                // {/sdcard, /usb1}, only /usb1 is merged in.
                if (YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsbOnly() == false) {
                    HashSet<String> sdCardList = SdcardUtils.getAllSDPath();
                    if (YggdrasillFileManagerSettingsConfig.getInstance().isHasLocalUsb() == false) {
                        sdCardList.remove(localSdcardPath);
                    }
                    FileManagerUsbReceiver.usbList.addAll(sdCardList);
                }

                // The static set is added in every case, so paths recorded there by earlier calls
                // also appear in the result.
                usbList.addAll(FileManagerUsbReceiver.usbList);
                subscriber.onNext(usbList);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void requestScanUsbInfo(final HashSet<String> usbList, @NonNull final List<UsbBean> datas) {
        // Shows the loading dialog before the task is queued; onCompleted or onError hides it
        // again.
        viewer.get().showLoadingDialog("扫描中...");
        isScanning = true;
        // Walking a copy means that removals the viewer makes to datas inside onNext do not
        // disturb the loops below. The beans themselves are shared, so the viewer can find them by
        // reference.
        final List<UsbBean> shownDatas = new ArrayList<>(datas);
        TaskUtils.addSubscription(null, new TaskUtils.OnExecuteCallback<UsbBean>() {
            @Override
            public void onNext(UsbBean usbBean) {
                if (viewer != null && viewer.get() != null && usbBean != null) {
                    viewer.get().onRequestScanUsbInfo(usbBean);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (viewer != null && viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
                isScanning = false;
            }

            @Override
            public void onError(Throwable e) {
                if (viewer != null && viewer.get() != null) {
                    viewer.get().cancelLoadingDialog();
                }
                isScanning = false;
            }

            @Override
            public void onRun(TaskUtils.Subscriber<? super UsbBean> subscriber) {
                String localSdcardPath = SdcardUtils.getLocalSDCardPath();
                // Mark devices that are no longer mounted as removed
                for (UsbBean uB : shownDatas) {
                    // A shown path counts as removed only when it is non-null, missing from the
                    // new set, and not the local card path, so the local card is never reported
                    // removed here.
                    if (!usbList.contains(uB.path) && uB.path != null && !uB.path.equals(localSdcardPath)) {
                        uB.isExsit = false;
                        subscriber.onNext(uB);
                    }
                }

                // Emit newly mounted devices not yet shown
                for (String uBP : usbList) {
                    boolean contains = false;
                    for (UsbBean uB : shownDatas) {
                        if (uBP.equals(uB.path)) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        // A bean cached in the config is reused; otherwise one is built from the
                        // path. Either way it is stored back in the config. A path that yields no
                        // bean is skipped.
                        UsbBean usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(uBP);
                        if (usbBean == null) {
                            usbBean = SdcardUtils.getSDCardInfo(uBP, true);
                        }
                        if (usbBean != null) {
                            YggdrasillFileManagerSettingsConfig.getInstance().addUsbBean(usbBean);
                            subscriber.onNext(usbBean);
                        }
                    }
                }
            }
        });
    }
}
