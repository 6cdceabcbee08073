/*
 * Pairs the file list screen with its presenter. requestDirFiles answers through onRequestDirFiles
 * with the listing and the index of a name to highlight, and requestRescanDir answers through
 * onRequestRescanDir with fresh volume information.
 */
package com.dalsaria.yggdrasill.filemanager.filelist;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

import java.util.List;

public class YggdrasillFileListContract {

    interface FileListView extends Viewer {

        // 请求到文件
        // selectedPosition 为 -1 时不进行聚焦
        void onRequestDirFiles(List<FileBean> fileBeans, int selectedPosition);

        // 重新刷新本页面
        // 刷新过后重新加载一个新的U盘信息
        void onRequestRescanDir(UsbBean usbBean);

    }

    interface FileListPresenter extends Presenter {

        // 请求获取某个文件夹下所有的文件
        // dirPath 文件夹路径
        // once_new_file_name：一次性单选文件，当前文件夹新建了一个文件时，请求到数据回来，将对应的文件高亮并定位
        void requestDirFiles(String dirPath, final String once_new_file_name);

        // 重新刷新本页面，刷新usb信息
        void requestRescanDir(String usbBeanPath);
    }

}
