package com.dalsaria.leradlauncher.rom.fileupload;

import android.os.Environment;

import com.dalsaria.leradlauncher.rom.fileupload.util.StorageStateChecker;

import java.io.File;
import java.io.IOException;

class FilePermissionHelper {

    static void grantFileAccess(File file) {
        if (!isExternalStorageMounted() || !isStorageReady()) {
            execShell("chmod 755 " + file.getParentFile().getAbsolutePath());
            execShell("chmod 644 " + file.getAbsolutePath());
        }
    }

    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static void execShell(String shell) {
        try {
            Process process = Runtime.getRuntime().exec(shell);
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isStorageReady() {
        return StorageStateChecker.isReady();
    }
}
