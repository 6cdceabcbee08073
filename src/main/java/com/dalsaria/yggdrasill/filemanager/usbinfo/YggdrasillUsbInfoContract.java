/*
 * Pairs the presenter's request to scan a USB path with the viewer callback that later receives
 * the resulting UsbBean.
 */
package com.dalsaria.yggdrasill.filemanager.usbinfo;

import android.support.annotation.NonNull;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

public class YggdrasillUsbInfoContract {

  public interface IFileManagerPresenter extends Presenter {
    void requestScanUsbInfo(String path);
  }

  public interface IFileManagerViewer extends Viewer {
    void onRequestScanUsbInfo(@NonNull UsbBean usbBean);
  }
}
