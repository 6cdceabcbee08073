/*
 * Mixes asynchronous calls that emit an upload status and an upload URL as Strings with
 * synchronous save, remove and list operations on FastUploadFileInfo records.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import io.reactivex.Observable;

import java.util.List;

public interface FastUploadService {
    Observable<String> getUploadStatus();
    Observable<String> getUploadUrl();
    void saveUploadInfo(FastUploadFileInfo fastUploadFileInfo);

    void removeUploadInfo(FastUploadFileInfo fastUploadFileInfo);

    List<FastUploadFileInfo> getUploadInfos();
}
