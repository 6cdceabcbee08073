/*
 * Reports total RAM in kilobytes and the total size of the data partition in bytes or megabytes;
 * the string variants turn any failure into an empty string.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 内存信息
 */
public class MemoryInfoUtil {
    /**
     * 获取系统内存总大小（单位：kb）
     */
    public static String getTotalMemoryKb(Context mContext) {
        String result = "";
        try {
            ActivityManager am = (ActivityManager) mContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo ami = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(ami);
            // totalMem is in bytes, so for example 2147483648 / 1024 gives "2097152".
            long size = ami.totalMem / 1024;
            result = size + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays "" if the service lookup or the query throws.
        return result;
    }

    /**
     * 获取数据存储的总空间（单位：bytes）
     */
    public static long getDataStorageTotalBytes() {
        // No exception handling here, so a StatFs failure reaches the caller;
        // getDataStorageTotalMb catches it.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // For example, 1,000,000 blocks × 4096 bytes gives 4,096,000,000 bytes.
        return totalBlocks * blockSize;
    }

    public static String getDataStorageTotalMb() {
        String result = "";
        try {
            long bytes = getDataStorageTotalBytes();
            // Integer division truncates: 4,096,000,000 bytes → 4,000,000 KB → "3906".
            long size = (bytes / 1024) / 1024;
            result = size + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
