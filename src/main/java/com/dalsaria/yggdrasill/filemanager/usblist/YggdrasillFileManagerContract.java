/*
 * Pairs each presenter request with a viewer callback: requestLocalUsb answers through
 * onRequestLocalUsb, and requestScanUsbInfo answers through onRequestScanUsbInfo, once per bean
 * that changed.
 */
package com.dalsaria.yggdrasill.filemanager.usblist;

import android.support.annotation.NonNull;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

import java.util.HashSet;
import java.util.List;

public class YggdrasillFileManagerContract {

    public interface IFileManagerPresenter extends Presenter {

        void requestLocalUsb();

        void requestScanUsbInfo(HashSet<String> usbList, List<UsbBean> datas);
    }


    public interface IFileManagerViewer extends Viewer {

        void onRequestLocalUsb(@NonNull HashSet<String> s);

        void onRequestScanUsbInfo(@NonNull UsbBean usbBean);
    }
}
