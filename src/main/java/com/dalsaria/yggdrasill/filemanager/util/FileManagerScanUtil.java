/*
 * Scans a storage tree and sorts the absolute path of each file into apk, video, image and music
 * lists, then adds those lists and a file count to a shared UsbBean. findDirectory handles one
 * directory on the calling thread and hands each subdirectory to a static pool of ten threads,
 * where findDirectory runs again, so the bean is updated from several threads at once.
 * scanFindDirectory starts the walk and then polls the pool until it has no running or queued
 * task. Because the pool is static, scans started at the same time also wait for each other's
 * tasks.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import com.dalsaria.yggdrasill.base.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FileManagerScanUtil {

    /**
     * Ten core and ten maximum threads with an unbounded queue, so directories beyond ten wait in
     * the queue instead of starting new threads.
     */
    public static final ThreadPoolExecutor executorService = new ThreadPoolExecutor(10, 10,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardOldestPolicy());


    public static void findDirectory(final UsbBean bean, File file) {
        if (file == null) {
            return;
        }
        // Skip entries nested too deeply
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Counts path pieces split on the separator, for example "/mnt/usb/a" gives "",
                // "mnt", "usb" and "a", which is 4 and is kept; more than 50 pieces is dropped.
                return file.getAbsolutePath().split(File.separator).length <= 50;
            }
        });
        // listFiles gives null when the path is not a directory or cannot be read, and then
        // nothing is added to the bean.
        if (files == null) {
            return;
        }
        ArrayList<String> apkList = new ArrayList<>();
        ArrayList<String> videoList = new ArrayList<>();
        ArrayList<String> imageList = new ArrayList<>();
        ArrayList<String> musicList = new ArrayList<>();
        int fileCount = 0;
        for (File b : files) {
            if (b.isFile()) {
                fileCount++;
                findFile(b, apkList, videoList, imageList, musicList);
            } else {
                // Each subdirectory becomes its own task, so the results for one directory are not
                // ordered relative to those of its siblings.
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {

                        findDirectory(bean, b);
                    }
                });
            }
        }
        // The lists belong to this one directory, so the bean receives one batch per directory,
        // and these calls can run on several pool threads at the same time.
        bean.addApks(apkList);
        bean.addVideos(videoList);
        bean.addPictures(imageList);
        bean.addMusics(musicList);
        bean.increaseFileCount(fileCount);
    }


    /**
     * Classifies by extension through SdcardUtils.getFileType; a file of type none is counted by
     * the caller but goes into no list.
     */
    public static void findFile(File file, ArrayList<String> apkList, ArrayList<String> videoList, ArrayList<String> imageList, ArrayList<String> musicList) {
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

    /**
     * Lists the top level on the caller, then blocks, polling every 20 ms until the pool reports
     * no running or queued task.
     */
    public static void scanFindDirectory(UsbBean bean, File file) {
        findDirectory(bean, file);
        // Wait until all scan tasks have finished
        do {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (executorService.getActiveCount() != 0 || !executorService.getQueue().isEmpty());
    }


}
