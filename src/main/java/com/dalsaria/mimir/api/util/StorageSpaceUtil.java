/*
 * Measures total and free bytes of storage and returns them in a two-element array, index 0 total
 * and index 1 free. getStorageSpace picks the primary storage path through getStoragePath, which
 * is external storage when mounted and otherwise the data directory. getPathSpace then uses StatFs
 * for that path, or File space queries for other paths. getTotalSpace covers API levels before
 * GINGERBREAD.
 */
package com.dalsaria.mimir.api.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

/**
 * 存储容量相关
 */

class StorageSpaceUtil {

    /**
     * 获取指定路径存储空间信息,依靠给定的数组保存
     *
     * @return 存储空间 - 0,表示总存储空间大小 - 1表示可用存储空间大小
     */
    public static long[] getPathSpace(String directoryPath, long[] space) {
        // The passed array is filled in place and also returned. For null or empty paths it comes
        // back unchanged.
        if (directoryPath == null) {
            return space;
        }

        if (directoryPath.equals(getStoragePath())) {
            // 主存储路径直接用 StatFs 计算
            StatFs statfs = new StatFs(directoryPath);
            long availBlocks;
            long totalBlocks;
            long blockSize;

            // The block counts are kept in long variables, so the products below use long
            // arithmetic and do not overflow int on large volumes.
            blockSize = statfs.getBlockSize();
            totalBlocks = statfs.getBlockCount();
            availBlocks = statfs.getAvailableBlocks();
            space[0] = totalBlocks * blockSize;
            space[1] = blockSize * availBlocks;
            return space;

        }

        if (!TextUtils.isEmpty(directoryPath)) {

            final File storage = new File(directoryPath);

            long total = getTotalSpace(storage);
            long free = storage.getFreeSpace();

            // 总容量为 0 时，依次尝试第一层、第二层的第一个子目录
            if (total == 0) {
                File[] firstLayFolder = storage.listFiles();
                if (firstLayFolder != null && firstLayFolder.length > 0 && firstLayFolder[0] != null) {
                    total = getTotalSpace(firstLayFolder[0]);
                    free = firstLayFolder[0].getFreeSpace();

                    if (total == 0) {
                        File[] secondLayFolder = firstLayFolder[0].listFiles();
                        if (secondLayFolder != null && secondLayFolder.length > 0 && secondLayFolder[0] != null) {
                            total = getTotalSpace(secondLayFolder[0]);
                            free = secondLayFolder[0].getFreeSpace();
                        }
                    }

                }
            }

            space[0] = total;
            space[1] = free;
        }
        return space;
    }


    public static long[] getStorageSpace() {
        // A fresh zeroed array, so a path that cannot be measured yields {0, 0}.
        return getPathSpace(getStoragePath(), new long[2]);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static long getTotalSpace(File directory) {
        // A null directory returns -1, which getPathSpace treats as non-zero, so no child
        // directories are probed.
        if (directory == null) {
            return -1;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return directory.getTotalSpace();
        }

        if (!directory.exists()) {
            return 0;
        }

        final StatFs statFs = new StatFs(directory.getPath());
        // The cast to long before multiplying avoids int overflow of block size times block count.
        return (long) statFs.getBlockSize() * statFs.getBlockCount();
    }

    public static String getStoragePath() {
        String state = Environment.getExternalStorageState();
        File pathFile = null;
        // Falls back to the internal data directory whenever external storage is not in the
        // MEDIA_MOUNTED state, including when it is mounted read-only.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // 外部存储可用
            pathFile = Environment.getExternalStorageDirectory();

        } else {
            // 外部存储不可用
            pathFile = Environment.getDataDirectory();
        }
        if (pathFile != null)
            return pathFile.getAbsolutePath();
        else
            return null;
    }
}
