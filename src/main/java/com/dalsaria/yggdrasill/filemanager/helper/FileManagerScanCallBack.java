package com.dalsaria.yggdrasill.filemanager.helper;

import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

public interface FileManagerScanCallBack {
    /**
     * @param usbBean the scanned volume, null when the scan failed
     */
    void onScanCallBack(UsbBean usbBean);
}
