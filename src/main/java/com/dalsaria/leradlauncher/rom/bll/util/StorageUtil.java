/*
 * Picks a base directory: external storage when its state is mounted, otherwise the application's
 * cache directory.
 */
package com.dalsaria.leradlauncher.rom.bll.util;

import android.os.Environment;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;

import java.io.File;

public class StorageUtil {
    public static File getStorageDirectory() {
        String sdCardStatus = Environment.getExternalStorageState();
        if (!TextUtils.isEmpty(sdCardStatus) && sdCardStatus.equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory();
        } else {
            // RomManager must already hold a config with an application, or this branch cannot
            // return a directory.
            return RomManager.getInstance().config.getApplication().getCacheDir().getAbsoluteFile();
        }
    }
}
