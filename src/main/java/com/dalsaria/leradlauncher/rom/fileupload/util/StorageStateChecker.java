package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.os.Environment;

import java.io.File;

/**
 * Whether the external storage root can be written to.
 */
public class StorageStateChecker {

    public static boolean isReady() {
        File root = Environment.getExternalStorageDirectory();
        return root != null && root.exists() && root.canWrite();
    }
}
