/*
 * Persistent record of one download, stored through ORMLite in the "downloadentry" table with id
 * as the primary key. It combines the server metadata used to fetch and check the file (URLs,
 * package name, md5v, icon) with progress state that changes while downloading. equals and
 * hashCode depend only on id, so two records of the same download compare equal even when their
 * progress differs. DownloadEntryInfo converts to and from this class through constructors that
 * copy only the display and progress fields.
 */
package com.dalvino.downloader.entities;

import com.j256.ormlite.field.DatabaseField;

import java.io.File;
import java.io.Serializable;

@com.j256.ormlite.table.DatabaseTable(tableName = "downloadentry")
public class DownloadEntry implements Serializable, Cloneable {

    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String url;
    @DatabaseField
    public String reurl;
    @DatabaseField
    public String reurl2;
    @DatabaseField
    public String tempurl;
    /**
     * Byte counts are int, so lengths are limited to Integer.MAX_VALUE, about 2 GiB.
     */
    @DatabaseField
    public int currentLength = 0;
    @DatabaseField
    public int totalLength = 0;
    @DatabaseField
    public int streamLength;
    /**
     * New records start idle; the no-arg and metadata constructors keep this default.
     */
    @DatabaseField
    public DownloadStatus status = DownloadStatus.idle;
    @DatabaseField
    public boolean isSupportRange;

    @DatabaseField
    public double progress;
    @DatabaseField
    public String packName;
    @DatabaseField
    public String icon;
    @DatabaseField
    public boolean isPaused = false;
    @DatabaseField
    public boolean isCannceled = false;

    @DatabaseField
    public String md5v;

    @DatabaseField
    public int trytimes;
    @DatabaseField
    public boolean isShowSpaceError;//空间不足提示
    @DatabaseField
    public String filePath;

    public int totalTimes;


    @DatabaseField
    public int percent;


    /**
     * ORMLite builds rows through this no-arg constructor before filling the annotated fields.
     */
    public DownloadEntry() {
    }

    public boolean getShowSpaceError() {
        return isShowSpaceError;
    }

    /**
     * Clears the counters and flags and deletes the partial file; totalLength, status and progress
     * are left unchanged. filePath must be non-null here, because new File(null) throws
     * NullPointerException.
     */
    public void resetProgress() {
        currentLength = 0;
        percent = 0;
        isPaused = false;
        isCannceled = false;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * Leaves filePath null, so resetProgress on an entry built this way throws until a path is
     * set.
     */
    public DownloadEntry(String id, String url, String name, String icon,
                         String packName, String md5v, int total_length,
                         String reurl, String reurl2) {

        this.url = url;
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.packName = packName;
        this.totalLength = total_length;
        this.reurl = reurl;
        this.reurl2 = reurl2;
        this.md5v = md5v;
    }

    public DownloadEntry(String id, String url, String name, String icon,
                         String packName, String md5v, int total_length, String reurl, String reurl2,
                         String filePath) {

        this.url = url;
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.packName = packName;
        this.totalLength = total_length;
        this.reurl = reurl;
        this.reurl2 = reurl2;
        this.md5v = md5v;
        this.filePath = filePath;
    }

    /**
     * Copies only the fields the info carries. The URLs, md5v and flags stay at their defaults.
     */
    public DownloadEntry(DownloadEntryInfo entry) {
        id = entry.entryId;
        name = entry.name;
        icon = entry.icon;
        packName = entry.packName;
        totalLength = entry.totalLength;
        filePath = entry.filePath;
        currentLength = entry.currentLength;
        status = entry.status;
        progress = entry.progress;
    }

    /**
     * Object.clone gives a shallow copy: both objects share the same String and enum references.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadEntry)) return false;
        String otherId = ((DownloadEntry) o).id;
        // Identity is the id alone; two null ids count as equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadEntry{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", reurl='" + reurl + '\'' +
                ", reurl2='" + reurl2 + '\'' +
                ", tempurl='" + tempurl + '\'' +
                ", currentLength=" + currentLength +
                ", totalLength=" + totalLength +
                ", streamLength=" + streamLength +
                ", status=" + status +
                ", isSupportRange=" + isSupportRange +
                ", percent=" + percent +
                ", progress=" + progress +
                ", packName='" + packName + '\'' +
                ", icon='" + icon + '\'' +
                ", isPaused=" + isPaused +
                ", isCannceled=" + isCannceled +
                ", md5v='" + md5v + '\'' +
                ", trytimes=" + trytimes +
                ", isShowSpaceError=" + isShowSpaceError +
                ", filePath='" + filePath + '\'' +
                ", totalTimes=" + totalTimes +
                '}';
    }

    public void setShowSpaceError(boolean showSpaceError) {
        isShowSpaceError = showSpaceError;
    }
}
