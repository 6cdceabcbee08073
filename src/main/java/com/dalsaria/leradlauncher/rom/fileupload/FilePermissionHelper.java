package com.dalsaria.leradlauncher.rom.fileupload;

import android.os.Environment;

import com.dalsaria.leradlauncher.rom.fileupload.util.StorageStateChecker;

import java.io.File;
import java.io.IOException;

class FilePermissionHelper {

    static void grantFileAccess(File file) {
        if (!isExternalStorageMounted() || !isStorageReady()) {
            execShell("chmod 777 " + file.getParentFile().getAbsolutePath());
            execShell("chmod 777 " + file.getAbsolutePath());
        }
    }

    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static void execShell(String shell) {
        try {
            Runtime.getRuntime().exec(shell);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isStorageReady() {
        return StorageStateChecker.isReady();
    }
}
