package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;


/**
 * Files received through fast upload (FastUploadFileInfo table).
 */
public interface FastUploadFileInfoDao {

    void deleteByFilePath(String path);
}
