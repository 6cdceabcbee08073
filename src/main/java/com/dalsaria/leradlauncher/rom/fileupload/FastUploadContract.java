package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import java.util.List;

import base.mvp.core.contract.presenter.BasePresenter;
import base.mvp.core.contract.view.BaseView;

public interface FastUploadContract {

    interface FastUploadView extends BaseView {
        void showFiles(List<FastUploadFileInfo> list, boolean isDelete);
        List<FastUploadFileInfo> getFiles();
        void openWithApp(String apppackage);
    }

    interface FastUploadPresenter extends BasePresenter {
        void loadFiles();
        void openFile(FastUploadFileInfo fileInfo);
        void deleteFile(FastUploadFileInfo fileInfo);
		void onUploadFinished(FastUploadFileInfo fileInfo);
    }
}
