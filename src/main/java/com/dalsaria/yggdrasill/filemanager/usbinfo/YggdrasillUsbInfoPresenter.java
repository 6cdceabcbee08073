/*
 * Passes a scan request for a USB path to the settings config singleton and forwards the resulting
 * bean to the viewer. The viewer is held only through a weak reference, so the presenter does not
 * keep it alive.
 */
package com.dalsaria.yggdrasill.filemanager.usbinfo;

import com.dalsaria.yggdrasill.base.base.presenter.BaseYggdrasillPresenter;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

import java.lang.ref.WeakReference;

public class YggdrasillUsbInfoPresenter extends BaseYggdrasillPresenter implements YggdrasillUsbInfoContract.IFileManagerPresenter {

  private WeakReference<YggdrasillUsbInfoContract.IFileManagerViewer> viewer;

  public YggdrasillUsbInfoPresenter(YggdrasillUsbInfoContract.IFileManagerViewer viewer) {
    this.viewer = new WeakReference<>(viewer);
  }

  @Override
  public void requestScanUsbInfo(String path) {
    YggdrasillFileManagerSettingsConfig.getInstance().scanUsb(path, usbBean -> {
      // If the viewer has been collected, or the scan yields null, the result is dropped and no
      // callback happens.
      if (viewer != null && viewer.get() != null) {
        if(usbBean != null) {
          viewer.get().onRequestScanUsbInfo(usbBean);
        }
      }
    });
  }

}
