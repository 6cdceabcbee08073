/*
 * A contract for locating cache files by FileStructure type and for creating, deleting and copying
 * them; the mutating methods report their outcome as a boolean.
 */
package com.dalsaria.ralrerix.hades.provider.dal.file;

import android.content.Context;

import java.io.File;

public interface FileManager {

    /**
     * 获取相应缓存文件
     */
    File getFile(FileStructure fileType);

    File getFileNamed(FileStructure fileType, String filename);

    /**
     * 获取缓存路径
     */
    String getCachePath(Context context);

    /**
     * 删除指定的文件
     */
    boolean deleteFile(File file);

    boolean createFile(File file, boolean isDir);

    boolean copyFile(String oldPath, String newPath);
}
