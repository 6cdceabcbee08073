package com.dalsaria.leard.leradlauncher.provider.dal.file;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FileStorage in the app's files and cache directories, under a sub directory ("" for the global
 * store, a user's key for that user's store).
 */
public class FileStoreImpl implements FileStorage {

    private final String subDir;

    public FileStoreImpl(String subDir) {
        this.subDir = subDir == null ? "" : subDir;
    }

    private File root(File base) {
        return TextUtils.isEmpty(subDir) ? base : new File(base, subDir);
    }

    /**
     * The directory of the structure, made when missing.
     */
    @Override
    public File getStructureFile(FileStructure fileStructure) {
        File dir = new File(root(AppContextHolder.getInstance().getContext().getFilesDir()), fileStructure.getPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public File getNamedStructureFile(FileStructure fileStructure, String subpath) {
        return new File(getStructureFile(fileStructure), subpath);
    }

    @Override
    public String getCachePath(Context context) {
        File dir = root(context.getCacheDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    @Override
    public String getNamedCachePath(Context context, String namedPath) {
        File dir = new File(getCachePath(context), namedPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Deletes the file, or the directory with everything in it; true when nothing is left.
     */
    @Override
    public boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    @Override
    public boolean setFileWritable(File file, boolean writable) {
        return file != null && file.setWritable(writable, false);
    }

    @Override
    public boolean copyFile(String oldPath, String newPath) {
        File source = new File(oldPath);
        if (!source.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
