/*
 * Reports whether a removable disk is attached. hasExternalUsbDisk takes every SD path from
 * SdcardUtils and removes the local SD card path. On API 26 and above it answers from whatever
 * remains. Below 26 it also requires findMountedExternalVolumes, a reflective StorageManager scan
 * for mounted non-emulated volumes whose path contains a keyword, to return at least one path.
 * Each step is logged under the tag "UsbDisk".
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * USB磁盘检测
 */
public class UsbDiskDetector {

    /**
     * Default keywords, matched as case-insensitive substrings of the volume path.
     */
    private final static String USB_KEYWORD = "usb";
    private final static String SD_KEYWORD = "sd";
    private final static String STORAGE_KEYWORD = "storage";


    /**
     * 遍历扩展存储设备，并筛选出已挂载的非内置存储设备
     *
     * @param context context
     * @param params  过滤参数，为空时使用默认关键字
     * @return 已挂载的扩展存储设备列表
     */
    private static List<String> findMountedExternalVolumes(Context context, String... params) {
        List<String> volumes = new ArrayList<>();
        StorageManager mStorageManager =
                (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // These StorageManager methods are reached through reflection. Any failure is printed
            // and the list collected so far, possibly empty, is returned.
            Method mMethodGetPaths = StorageManager.class.getMethod("getVolumePaths");
            String[] paths = (String[]) mMethodGetPaths.invoke(mStorageManager);

            String[] strArray = null;
            // Calling with no varargs, as hasExternalUsbDisk does, selects the three default
            // keywords.
            if (params == null || params.length == 0) {
                strArray = new String[]{USB_KEYWORD, SD_KEYWORD, STORAGE_KEYWORD};
            } else {
                strArray = params;
            }

            for (String path : paths) {
                // 判断路径是否已挂载，及路径是否为扩展存储位置
                // Avoid the internal storage.
                String state = (String) StorageManager.class.getMethod("getVolumeState", String.class).
                        invoke(mStorageManager, path);
                // Only volumes in the mounted state are considered; every other state is skipped.
                if (!state.equals(Environment.MEDIA_MOUNTED)) {
                    continue;
                }
                // The "emulated" test is case-sensitive, unlike the keyword match.
                if (!path.contains("emulated")) {
                    // A path is added once per matching keyword, so "/storage/usb1" is added twice
                    // (for "usb" and "storage"), and an empty keyword adds every path. The caller
                    // checks only the size, so duplicates do not change its result.
                    for (String str : strArray) {
                        if (TextUtils.isEmpty(str)) {
                            volumes.add(path);
                        } else if (path.toLowerCase().contains(str.toLowerCase())) {
                            volumes.add(path);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return volumes;
    }
    /**
     * 是否有外部的 USB 硬盘，这种方法不能区分是 sd 卡还是 USB 硬盘
     */
    public static boolean hasExternalUsbDisk() {
        HashSet<String> allSDPath = SdcardUtils.getAllSDPath();
        Log.d("UsbDisk", "当前获取到的移动外挂有" + allSDPath.size() );
        // Returns early, skipping the volume scan, when no SD path is known at all.
        if (allSDPath.size() == 0) {
            return false;
        }

        for (String item : allSDPath) {
            Log.d("UsbDisk", "当前获取到的 getAllSDPath---" + item);
        }
        String localSDCardPath = SdcardUtils.getLocalSDCardPath();
        Log.d("UsbDisk", "当前获取到的getLocalSDCardPath" + localSDCardPath);
        // Removing a path the set does not contain, including null, leaves the set unchanged.
        allSDPath.remove(localSDCardPath);
        // The scan always runs, but on API 26 and above its result is only logged.
        List<String> theFinalPathOfTheUDisk = findMountedExternalVolumes(RalrerixApplication.instance);
        for (String item2 : theFinalPathOfTheUDisk) {
            Log.d("UsbDisk", "当前获取到的getTheFinalPathOfTheUDisk" +item2);
        }
        // Example: with SD paths {A, B} where B is local, A remains; on API 26+ the result is
        // true, while below 26 it also needs a non-empty scan.
        if (Build.VERSION.SDK_INT>=26){
            return  allSDPath.size()>0?true:false;
        }else{
            return ((allSDPath.size() > 0) && (theFinalPathOfTheUDisk.size() > 0));
        }
    }

}
