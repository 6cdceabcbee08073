/*
 * Declares the file operations the data layer relies on. They resolve structure files and named
 * subpaths, build cache paths from a Context, and delete, change writability of, or copy files,
 * each reporting a boolean result.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.file;

import android.content.Context;

import java.io.File;

public interface FileStorage {
    File getStructureFile(FileStructure fileStructure);

    File getNamedStructureFile(FileStructure fileStructure, String subpath);

    String getCachePath(Context context);

    String getNamedCachePath(Context context, String namedPath);

    boolean deleteFile(File file);

    boolean setFileWritable(File file, boolean writable);

    boolean copyFile(String oldPath, String newPath);
}
