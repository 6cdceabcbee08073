/*
 * Finds mounted storage volumes, measures their capacity and builds UsbBean records that describe
 * each disk. getAllSDPath parses the output of the mount command, and getUsb lists entries under
 * /mnt. getSDCardInfo turns one path into a bean: it picks an icon and a background, can run a
 * full file scan through FileManagerScanUtil, and takes sizes from getDiskInfo or
 * MimirProductUtil. getFileType maps an extension to the category that the scanners use. Several
 * methods branch on whether a path equals getLocalSDCardPath.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.mimir.api.util.MimirProductUtil;
import com.dalsaria.yggdrasill.base.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBgResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public final class SdcardUtils {

    /**
     * DecimalFormat ".#" keeps at most one decimal, for example 1536 becomes 1536 / 1024 = 1.5,
     * giving "1.5K", or "1.5-K" when forUI is true; 500 gives "500B".
     */
    public static String formatFileSize(long size, boolean forUI) {
        DecimalFormat decimalFormat = new DecimalFormat(".#");
        if (size < 1024L) {
            return decimalFormat.format(size) + (forUI ? "-B" : "B");
        }
        if (size < 1048576L) {
            return decimalFormat.format(size / 1024.0D) + (forUI ? "-K" : "K");
        }
        if (size < 1073741824L) {
            return decimalFormat.format(size / 1048576.0D) + (forUI ? "-M" : "M");
        }
        return decimalFormat.format(size / 1073741824.0D) + (forUI ? "-G" : "G");
    }

    /**
     * 获取所有的SD卡路径
     */
    public static HashSet<String> getAllSDPath() {
        HashSet<String> pathSet = new HashSet<String>();
        Process proc = null;
        BufferedReader br = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            // Runs the mount shell command, and each line of its output describes one mount.
            proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line;
            // The filters below are plain substring matches on the whole line, so a mount whose
            // device, path or options contain a word such as "media" is skipped.
            while ((line = br.readLine()) != null) {

                //去掉无用目录
                if (line.contains("secure")) continue;
                if (line.contains("asec")) continue;
                if (line.contains("legacy")) continue;
                if (line.contains("shell")) continue;
                if (line.contains("private")) continue;
                if (line.contains("obb")) continue;
                if (line.contains("media")) continue;
                if(line.contains("smb")) continue;
                if(line.contains("Boot0loader")) continue;
                if(line.contains("Reserve")) continue;
                if(line.contains("runtime")) continue;
                if(line.contains("bootloader")) continue;
                if(line.contains("storage/emulated")) continue;

                //将mount命令获取的列表分割，items[0]为设备名，items[1]为挂载路径
                if (line.contains("fat")) {
                    // For example, the line "/dev/block/sda1 /mnt/usb_a vfat rw" yields
                    // "/mnt/usb_a"; only this branch also requires a "/" in the path.
                    String items[] = line.split(" ");
                    if (items.length > 1) {
                        String path = items[1];
                        if (path != null && path.contains("/")) {
                            pathSet.add(path);
                        }
                    }
                    continue;
                }
                // The fat branch runs first and ends with continue, so this adds FUSE mounts under
                // /storage/ that did not match "fat"; emulated storage was already dropped above.
                if (line.contains("/dev/fuse") && line.contains("/storage/")) {
                    String items[] = line.split(" ");
                    if (items.length > 1) {
                        String path = items[1];
                        pathSet.add(path);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (proc != null) {
                proc.destroy();
            }
        }
        return pathSet;
    }

    /**
     * Writes the total into diskInfo[0] and the free space into diskInfo[1] and returns the same
     * array, so it needs at least two slots; path must be non-null because equals is called on it
     * first.
     */
    public static long[] getDiskInfo(String path, long diskInfo[]) {
        if (path.equals(getLocalSDCardPath())) {
            StatFs statFs = new StatFs(path);
            // The cast makes the product long before the multiply, so a large disk cannot overflow
            // an int.
            long totalSize = (long) statFs.getBlockSize() * statFs.getBlockCount();
            long freeSize = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
            diskInfo[0] = totalSize;
            diskInfo[1] = freeSize;
            return diskInfo;
        }

        //防止出现空路径
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            long totalSize = SdcardUtils.getTotalSpace(file);
            long freeSize = file.getFreeSpace();
            //总容量为0时，尝试取子目录的容量
            if (totalSize == 0) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0 && files[0] != null) {
                    totalSize = SdcardUtils.getTotalSpace(files[0]);
                    freeSize = files[0].getFreeSpace();
                    if (totalSize == 0) {
                        File[] files1 = files[0].listFiles();
                        if (files1 != null && files1.length > 0 && files1[0] != null) {
                            totalSize = SdcardUtils.getTotalSpace(files1[0]);
                            freeSize = files1[0].getFreeSpace();
                        }
                    }
                }
            }

            diskInfo[0] = totalSize;
            diskInfo[1] = freeSize;
        }

        return diskInfo;
    }

    /**
     * A recursive single-thread walk with the same depth filter as FileManagerScanUtil, which
     * increments bean.fileCount directly for each file.
     */
    private static void getFileCategory(final UsbBean bean, File file, ArrayList<String> apkList, ArrayList<String> videoList, ArrayList<String> imageList, ArrayList<String> musicList) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.getAbsolutePath().split(File.separator).length <= 50;
                }
            });
            if (files == null) {
                return;
            }
            for (File f : files) {
                getFileCategory(bean, f, apkList, videoList, imageList, musicList);
            }
        } else {
            bean.fileCount++;
            FileUtils.FileType fileType = SdcardUtils.getFileType(file.getAbsolutePath());
            if (fileType == FileUtils.FileType.apk) {
                apkList.add(file.getAbsolutePath());
            } else if (fileType == FileUtils.FileType.video) {
                videoList.add(file.getAbsolutePath());
            } else if (fileType == FileUtils.FileType.img) {
                imageList.add(file.getAbsolutePath());
            } else if (fileType == FileUtils.FileType.mp3) {
                musicList.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * The checks run in order music, photo, video, apk, so an extension that matches more than one
     * predicate takes the first; null or no match gives none.
     */
    public static FileUtils.FileType getFileType(String filePath) {
        if (filePath == null) {
            return FileUtils.FileType.none;
        }
        String extensionName = FileUtils.getExtensionName(filePath);
        if (FileUtils.isMusic(extensionName)) {
            return FileUtils.FileType.mp3;
        } else if (FileUtils.isPhoto(extensionName)) {
            return FileUtils.FileType.img;
        } else if (FileUtils.isVideo(extensionName)) {
            return FileUtils.FileType.video;
        } else if (FileUtils.isAndroidApp(extensionName)) {
            return FileUtils.FileType.apk;
        }
        return FileUtils.FileType.none;
    }

    /**
     * 获取本地磁盘路径
     *
     * @return
     */
    public static String getLocalSDCardPath() {
        File sdDir;
        boolean sdCardExist = isSdExist();
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();

        } else {
            sdDir = Environment.getDataDirectory();
        }
        if (sdDir != null) {
            return sdDir.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * 自定义sd卡状态变量
     *
     * @return true : SD已经挂载，且可读写;false: SD未挂载成功，可能发生异常，
     */
    public static boolean isSdExist() {
        String stage = Environment.getExternalStorageState();
        // True only for MEDIA_MOUNTED; read-only media gives false.
        return stage != null && stage.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取sd卡信息
     *
     * @param usbPath 为空时返回null
     * @return
     */
    public static UsbBean getSDCardInfo(String usbPath, boolean isUpdate) {
        if (usbPath == null) {
            return null;
        }
        File file = new File(usbPath);
        if (!file.exists()) {
            Log.d("SdcardUtils", "localSDCardPathNotExists:" + usbPath);
            return null;
        }
        long startTime = System.currentTimeMillis();
        UsbBean bean = new UsbBean();
        bean.path = file.getAbsolutePath();
        if (!usbPath.equals(getLocalSDCardPath())) {
            bean.name = file.getName();
            bean.iconRes = R.drawable.file_manager_icon_usb;
            //设置随机背景图
            //收集未被已存在磁盘占用的背景资源
            List<UsbBgResource> usbBgResources = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBgResources();
            List<UsbBgResource> nullableUsbBgResources = new ArrayList<>();
            // A resource already bound to this path is reused and ends the search, and the
            // candidate list is set to null so no random pick happens; a resource bound to a path
            // that still exists is skipped; the rest are free candidates.
            for (UsbBgResource usbBgResource : usbBgResources) {
                if (usbPath.equals(usbBgResource.usbPath)) {
                    bean.diskRes = usbBgResource.bgResource;
                    nullableUsbBgResources = null;
                    break;
                }
                if (usbBgResource.usbPath != null && new File(usbBgResource.usbPath).exists()) {
                    continue;
                }
                nullableUsbBgResources.add(usbBgResource);
            }
            if (nullableUsbBgResources != null) {
                if (nullableUsbBgResources.size() == 0) {
                    // No free resource is left, so a fixed default background is used.
                    bean.diskRes = R.drawable.file_manager_shape_disk_random_a;
                } else {
                    UsbBgResource usbBgResource = nullableUsbBgResources.get(new Random().nextInt(nullableUsbBgResources.size()));
                    // Binds the random pick to this path on the shared config object, so later
                    // calls for the same path reuse it.
                    usbBgResource.usbPath = usbPath;
                    bean.diskRes = usbBgResource.bgResource;
                }
            }

            // Replaces the file name set above with the configured name for this path.
            bean.name = YggdrasillFileManagerSettingsConfig.getInstance().getUsbName(usbPath);
        } else {
            bean.islocalUsb = true;
            bean.name = "本地磁盘";
            bean.iconRes = R.drawable.file_manager_icon_disk;
            bean.diskRes = R.drawable.file_manager_shape_disk_unique;
        }
        if (isUpdate) {
            if (file.isDirectory()) {
                // Retries every 200 ms while the directory cannot be listed, up to 6000 ms after
                // startTime, which includes the work above; the scan then runs anyway.
                while (file.listFiles() == null && System.currentTimeMillis() - startTime < 6000) {
                    Log.d("SdcardUtils", "files is null:" + file.getAbsolutePath());
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Blocks until the whole tree has been scanned.
                FileManagerScanUtil.scanFindDirectory(bean, file);
            }
        }
        long[] diskInfo;
        if (bean.islocalUsb) {
            // The local disk's sizes come from MimirProductUtil instead of StatFs, read through
            // the same two slots.
            diskInfo = MimirProductUtil.getModifyTotalSize();
        } else {
            diskInfo = getDiskInfo(usbPath, new long[2]);
        }
        bean.sizeTotal = diskInfo[0];
        bean.sizeAvailable = diskInfo[1];
        // For example, a total of 32 GB with 20 GB free gives 12 GB used.
        bean.sizeUsed = diskInfo[0] - diskInfo[1];

        //如果没有识别的USB设备，直接返回NULL
        if (!bean.islocalUsb && !FileManagerUsbReceiver.usbList.contains(bean.path)) {
            return null;
        }
        if (bean.sizeTotal <= 0) {
            return null;
        }
        return bean;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static long getTotalSpace(File file) {
        // Null gives -1, unlike the 0 for a missing path, so getDiskInfo's fallback, which tests
        // for 0, is not triggered by it.
        if (file == null) {
            return -1;
        }

        final int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.GINGERBREAD) {
            // File.getTotalSpace returns 0 when the path does not exist.
            return file.getTotalSpace();
        } else {
            if (!file.exists()) {
                return 0L;
            }

            final StatFs statFs = new StatFs(file.getPath());
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getBlockCount();
            // Both values are long, so the product cannot overflow an int.
            return blockCount * blockSize;
        }
    }

    public static HashSet<String> getUsb() {
        HashSet<String> set = new HashSet<>();
        File file = new File("/mnt");
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File tmpFile : files) {
                String onemount = tmpFile.getAbsolutePath();
                Log.d("SdcardUtils", "findmnt---" + onemount);
                // Only the exact substrings "usb" and "USB" match, so a mixed-case name such as
                // "Usb" is skipped.
                if (!(onemount.contains("usb") || onemount.contains("USB"))) {
                    continue;
                }
                if (onemount.equals(getLocalSDCardPath())) {
                    continue;
                }

                StatFs stat = new StatFs(tmpFile.getPath());
                long totalSize = (long) stat.getBlockSize() * stat.getBlockCount();
                // Mount points reporting no blocks are left out, which drops empty or unmounted
                // folders under /mnt.
                if (totalSize > 0) {
                    set.add(onemount);
                    Log.d("SdcardUtils", "findUsb---" + onemount);
                }
            }
        }
        return set;
    }

}
