package com.dalvino.downloader.util;

import android.content.Context;

import com.dalvino.downloader.DownloadConfig;
import com.dalvino.downloader.FileUtils2;

import java.io.File;

/**
 * Where the file of a download url is saved: the app's external files directory, or its cache
 * directory when that is not writable, under DownloadConfig.DOWNLOAD_DIR, named by the url's hash.
 */
public class DownloadFileUtil {

    public static File getDownloadFile(String url, Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = base == null ? null : new File(base.getAbsolutePath() + DownloadConfig.DOWNLOAD_DIR);
        if (dir == null || !FileUtils2.isWritableDirectory(dir.getAbsolutePath())) {
            dir = new File(context.getCacheDir().getAbsolutePath() + DownloadConfig.DOWNLOAD_DIR);
            dir.mkdirs();
        }
        return new File(dir, HashUtil.hash(url));
    }
}
