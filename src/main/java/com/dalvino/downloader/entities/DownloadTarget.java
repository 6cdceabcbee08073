/*
 * One requested download: an id compared with the appid of the server's entries, plus an optional
 * destination file. With a null file, DownloadApi derives the path from the entry's download URL.
 */
package com.dalvino.downloader.entities;

import java.io.File;

public class DownloadTarget {

    private int targetId;

    private File file;

    public DownloadTarget(int targetId) {
        this.targetId = targetId;
    }

    public File getFile() {
        return file;
    }

    public int getTargetId() {
        return targetId;
    }

    public DownloadTarget(int targetId, File file) {
        this.targetId = targetId;
        this.file = file;
    }

}
