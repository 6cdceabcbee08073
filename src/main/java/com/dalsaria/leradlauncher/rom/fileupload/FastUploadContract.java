/*
 * Pairs the file-list view with its presenter. The presenter loads, opens and deletes stored
 * uploads and pushes lists back through showFiles, while getFiles lets it read what the view
 * currently shows.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface FastUploadContract {

    interface FastUploadView extends Viewer {
        void showFiles(List<FastUploadFileInfo> list, boolean isDelete);
        List<FastUploadFileInfo> getFiles();
        void openWithApp(String apppackage);
    }

    interface FastUploadPresenter extends Presenter {
        void loadFiles();
        void openFile(FastUploadFileInfo fileInfo);
        void deleteFile(FastUploadFileInfo fileInfo);
		void onUploadFinished(FastUploadFileInfo fileInfo);
    }
}
