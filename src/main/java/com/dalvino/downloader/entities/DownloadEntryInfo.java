/*
 * Snapshot of a DownloadEntry's display and progress fields, with getters for reading them. The
 * copying constructor takes the values at that moment, so later changes to the entry do not show
 * up here. DownloadEntry has a matching constructor that turns an info back into a record.
 */
package com.dalvino.downloader.entities;

public class DownloadEntryInfo {
    public String entryId;

    public String name;
    public int currentLength = 0;
    public int totalLength = 0;
    public DownloadStatus status;
    public double progress;
    public String packName;
    public String icon;
    public String filePath;

    /**
     * Leaves status null, unlike a DownloadEntry, which starts idle.
     */
    public DownloadEntryInfo() {
    }

    public int getCurrentLength() {
        return currentLength;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIcon() {
        return icon;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }

    public double getProgress() {
        return progress;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public int getTotalLength() {
        return totalLength;
    }

    @Override
    public String toString() {
        return "DalsariaDownEntry{" +
                "id='" + entryId + '\'' +
                ", name='" + name + '\'' +
                ", currentLength=" + currentLength +
                ", totalLength=" + totalLength +
                ", status=" + status +
                ", progress=" + progress +
                ", packName='" + packName + '\'' +
                ", icon='" + icon + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }

    /**
     * Copies nine fields; entry must be non-null or the first access throws NullPointerException.
     */
    public DownloadEntryInfo(DownloadEntry entry) {
        this.entryId = entry.id;
        this.name = entry.name;
        this.currentLength = entry.currentLength;
        this.totalLength = entry.totalLength;
        this.status = entry.status;
        this.progress = entry.progress;
        this.packName = entry.packName;
        this.icon = entry.icon;
        this.filePath = entry.filePath;
    }

}
