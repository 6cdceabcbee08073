/*
 * Holds one file-list entry: its name, path, detected type and, for APK files, an icon read from
 * the path. Entries sort with folders first, then by name, then by path. The path must be filled
 * in before setFileType is called, because that call reads the APK icon from it.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.dalsaria.yggdrasill.base.util.PackageUtils;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;

import java.io.Serializable;

public class FileBean implements Serializable, Comparable {

    /**
     * Stays none until setFileType is called, so an entry whose type was never set sorts as a
     * non-folder.
     */
    private FileUtils.FileType fileType = FileUtils.FileType.none;

    public String fileName;
    public String path;
    private Drawable apkIcon;

    /**
     * Folders sort before other entries, then by file name, then by path.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        // Throws ClassCastException for anything but a FileBean; when either name is null the pair
        // counts as equal, and the folder rule is not applied.
        FileBean fileBean = (FileBean) o;
        if (fileName == null || fileBean.fileName == null) {
            return 0;
        }
        if (fileType == FileUtils.FileType.folder && fileBean.fileType != FileUtils.FileType.folder) {
            return -1;
        }
        if (fileType != FileUtils.FileType.folder && fileBean.fileType == FileUtils.FileType.folder) {
            return 1;
        }
        // String.compareTo is case-sensitive: "Zeta" sorts before "alpha" because 'Z' (90) is less
        // than 'a' (97).
        int result = fileName.compareTo(fileBean.fileName);
        if (result == 0) {
            result = path == null || fileBean.path == null ? 0 : path.compareTo(fileBean.path);
        }
        return result;
    }

    public Drawable getApkIcon() {
        return apkIcon;
    }

    public void setApkIcon(Drawable apkIcon) {
        this.apkIcon = apkIcon;
    }

    public void resetApkIcon(Context context) {
        apkIcon = PackageUtils.getApkIcon(context, path);
    }

    public FileUtils.FileType getFileType() {
        return fileType;
    }

    /**
     * Only the apk type triggers an icon load; other types just store the value.
     */
    public void setFileType(Context context, FileUtils.FileType fileType){
        this.fileType = fileType;
        if(fileType == FileUtils.FileType.apk){
            apkIcon = PackageUtils.getApkIcon(context, path);
        }else if(fileType == FileUtils.FileType.video){
        }
    }
}
