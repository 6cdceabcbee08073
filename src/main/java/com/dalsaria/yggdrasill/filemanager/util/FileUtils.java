package com.dalsaria.yggdrasill.filemanager.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.dalsaria.yggdrasill.base.util.PackageUtils;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;

import java.io.File;

/**
 * The file manager's own file helpers on top of the base ones: types of files on the disk,
 * thumbnails and opening a file.
 */
public class FileUtils extends com.dalsaria.yggdrasill.base.util.FileUtils {

    public static FileType getFileType(File file) {
        if (file == null) {
            return FileType.none;
        }
        if (file.isDirectory()) {
            return FileType.folder;
        }
        return SdcardUtils.getFileType(file.getAbsolutePath());
    }

    public static FileType getFileType(String filePath) {
        return filePath == null ? FileType.none : getFileType(new File(filePath));
    }

    public static String getFileName(File file) {
        return file == null ? null : file.getName();
    }

    public static Bitmap getVideoThumbnail(File file) {
        return ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * Apks go to the installer; other files to whichever app shows their type.
     */
    public static void openFileBean(Context context, FileBean fileBean) {
        File file = new File(fileBean.path);
        if (fileBean.getFileType() == FileType.apk) {
            PackageUtils.installNormal(context, file);
            return;
        }
        String type;
        switch (fileBean.getFileType()) {
            case video:
                type = "video/*";
                break;
            case img:
                type = "image/*";
                break;
            case mp3:
                type = "audio/*";
                break;
            default:
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtensionName(fileBean.path));
                if (type == null) {
                    type = "*/*";
                }
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUri(context, file), type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FileManagerToastUtil.getInstance().showToast("没有可以打开此文件的应用");
        }
    }
}
