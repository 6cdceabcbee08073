package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import java.util.List;

/**
 * Files received through fast upload (FastUploadFileInfo table).
 */
public interface FastUploadFileInfoDao {

    void deleteByFilePath(String path);

    void save(FastUploadFileInfo fileInfo) throws Exception;

    List<FastUploadFileInfo> queryAll() throws Exception;
}
