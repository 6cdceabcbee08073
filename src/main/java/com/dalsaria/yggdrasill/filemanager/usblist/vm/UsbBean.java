package com.dalsaria.yggdrasill.filemanager.usblist.vm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one USB volume's state: sizes, file count, display name, path, icon and background
 * resource ids, and the paths of files found on it, grouped as apk, video, picture and music. The
 * add and increase methods are synchronized on the bean, so several threads can append paths or
 * raise the count without losing updates. setUsbBean overwrites this bean from another one without
 * taking that lock.
 */
public class UsbBean implements Serializable {

    /**
     * Starts true; setUsbBean copies it across.
     */
    public boolean isExsit = true;
    public long sizeAvailable;
    public long sizeUsed;
    public long sizeTotal;
    public int fileCount;
    public String name;
    public String path;
    /**
     * 0 means no icon; UsbListAdapter then clears the image. The same holds for diskRes and the
     * row background.
     */
    public int iconRes;
    /**
     * The lists start empty, never null, so the adders can append at once.
     */
    public ArrayList<String> apkFilesPath = new ArrayList<>();
    public ArrayList<String> videoFilesPath = new ArrayList<>();
    public ArrayList<String> pictureFilesPath = new ArrayList<>();
    public ArrayList<String> musicFilesPath = new ArrayList<>();
    public int diskRes;
    public boolean islocalUsb;

    public synchronized void addApk(String path) {
        apkFilesPath.add(path);
    }

    public synchronized void addApks(List<String> paths) {
        apkFilesPath.addAll(paths);
    }

    public synchronized void addMusic(String path) {
        musicFilesPath.add(path);
    }

    public synchronized void addMusics(List<String> paths) {
        musicFilesPath.addAll(paths);
    }

    public synchronized void addPicture(String path) {
        pictureFilesPath.add(path);
    }

    public synchronized void addPictures(List<String> paths) {
        pictureFilesPath.addAll(paths);
    }

    public synchronized void addVideo(String path) {
        videoFilesPath.add(path);
    }

    public synchronized void addVideos(List<String> path) {
        videoFilesPath.addAll(path);
    }

    public synchronized void increaseFileCount() {
        increaseFileCount(1);
    }

    /**
     * A null argument leaves the bean unchanged. The four path lists are taken by reference, so
     * after the call both beans share and mutate the same lists.
     */
    public void setUsbBean(UsbBean usbBean) {
        if (usbBean != null) {
            isExsit = usbBean.isExsit;
            sizeAvailable = usbBean.sizeAvailable;
            sizeUsed = usbBean.sizeUsed;
            sizeTotal = usbBean.sizeTotal;
            fileCount = usbBean.fileCount;
            name = usbBean.name;
            path = usbBean.path;
            iconRes = usbBean.iconRes;
            apkFilesPath = usbBean.apkFilesPath;
            videoFilesPath = usbBean.videoFilesPath;
            pictureFilesPath = usbBean.pictureFilesPath;
            musicFilesPath = usbBean.musicFilesPath;
            diskRes = usbBean.diskRes;
        }
    }

    /**
     * Accepts any count, so a negative value lowers the total.
     */
    public synchronized void increaseFileCount(int count) {
        fileCount += count;
    }
}
