/*
 * Declares the presenter and view pair for the single-type file list: the presenter builds items
 * from path strings, with an optional name to preselect, and rescans a volume by path; the view
 * receives the items with a selected position and the rescanned volume.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist;

import android.support.annotation.NonNull;

import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

import java.util.List;

/**
 *@Description:
 * 视频 图片 音乐 安装包 单一显示
 */
public class YggdrasillSingleFileListContract {

    interface SingleFileListPresenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void requestSingleFiles(List<String> usbBean,String recentlyNamePath);
        void requestRescanDir(String usbPath);


    }

    interface SingleFileListView extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void onRequestSingleFiles(List<FileBean> files,int selectedPosition);
        void onRequestRescanDir(@NonNull UsbBean usbBean);
    }
}
