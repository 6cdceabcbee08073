/*
 * Holds the state of one download (id, URL, lengths, status, progress, file path, pause and cancel
 * flags, extra text) in nullable boxed fields. The getters turn a null field into a default, so
 * callers of the DownloadEntityParent interface get a usable value even for fields never set. The
 * alternate URL, temp URL and md5 accessors hold nothing here: their getters return null and their
 * setters drop the value. writeToParcel and the Parcel constructor move the fields in one fixed
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package com.dalsaria.phrike.aidl.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;

@Table(tableName = "PhrikeDownloadEntry")
public class PhrikeDownloadEntity implements DownloadEntityParent, Cloneable, Parcelable{
    /**
     * Every field starts null, so each getter returns its fallback until the matching setter runs.
     */
    public PhrikeDownloadEntity(){}

    /**
     * Only id and URL are set, so a new entity reads as idle, zero length, zero progress, not
     * canceled, and paused.
     */
    public PhrikeDownloadEntity(String id, String url) {
        this.id = id;
        this.downloadUrl = url;
    }

    /**
     * 下载标识
     */
    @Column(primaryKey = true)
    String id;

    /**
     * 下载链接
     */
    @Column
    String downloadUrl;

    /**
     * 文件总长度
     */
    @Column
    Long totalLength;

    /**
     * 当前已下载长度
     */
    @Column
    Long currentLength;


    /**
     * 下载状态
     */
    @Column
    DownloadStatus downloadStatus;

    /**
     * 当前的下载进度
     */
    @Column
    Float downloadProgress;

    /**
     * 文件存储路径
     */
    @Column
    String downloadFilePath;

    /**
     * 是否暂停下载
     */
    @Column
    Boolean isPaused;

    /**
     * 是否取消下载
     */
    @Column
    Boolean isCanceled;

    /**
     * 设置文件扩展信息
     */
    @Column
    String extraInfo;





    @Override
    @NonNull
    public Long getCurrentLength() {
        // A null length reads as 0, so progress sums work before the first write.
        return null == currentLength ? (long) 0 : currentLength;
    }

    /**
     * @param currentLength 当前已下载的大小
     */
    @Override
    public void setCurrentLength(@NonNull Long currentLength) {
        this.currentLength = currentLength;
    }

    @Override
    public void setPaused(@NonNull Boolean paused) {
        isPaused = paused;
    }

    /**
     * @return 获取文件的唯一标识
     */
    @Override
    @NonNull
    public String getId() {
        return id;
    }

    /**
     * @return 下载当前进度
     */
    @Override
    @NonNull
    public Float getDownloadProgress() {
        return null == downloadProgress ? (float) 0 : downloadProgress;
    }

    /**
     * @return 获取下载Url
     */
    @Override
    @NonNull
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * @return 获取文件总大小
     */
    @Override
    @NonNull
    public Long getTotalLength() {
        // The int 0 and the unboxed field meet as long, so a null length returns 0L rather than
        // null.
        return null == totalLength ? 0 : totalLength;
    }

    /**
     * @return 是否已取消
     */
    @Override
    @NonNull
    public Boolean isCanceled() {
        // An unset flag reads as not canceled.
        return null == isCanceled ? false : isCanceled;
    }

    /**
     * @return 是否已暂停
     */
    @Override
    @NonNull
    public Boolean isPaused() {
        // Unlike the cancel flag, an unset pause flag reads as true, so a fresh entity counts as
        // paused until setPaused(false).
        return null == isPaused ? true : isPaused;
    }

    /**
     * @param downloadUrl 设置下载Url
     */
    @Override
    public void setDownloadUrl(@NonNull String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * @param totalLength 设置文件总大小
     */
    @Override
    public void setTotalLength(@NonNull Long totalLength) {
        this.totalLength = totalLength;
    }

    @Override
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * @return 获取当前下载文件存储路径
     */
    @Override
    @NonNull
    public String getFilePath() {
        // A null path reads as "", so callers can test the length without a null check.
        return null == downloadFilePath ? "" : downloadFilePath;
    }

    /**
     * @return 获取下载状态
     */
    @Override
    @NonNull
    public DownloadStatus getStatus() {
        // An unset status reads as idle, the same value PhrikeDownloadFileEntity uses as its field
        // default.
        return null == downloadStatus ? DownloadStatus.idle : downloadStatus;
    }

    /**
     * @param id 设置文件标识
     */
    @Override
    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * @param downloadFilePath 设置文件存储路径
     */
    @Override
    public void setFilePath(@NonNull String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    /**
     * @param status 设置文件下载状态
     */
    @Override
    public void setStatus(@NonNull DownloadStatus status) {
        this.downloadStatus = status;
    }

    /**
     * @param downloadProgress 设置下载进度
     */
    @Override
    public void setDownloadProgress(@NonNull Float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    /**
     * @param isCanceled 设置是否已取消下载
     */
    @Override
    public void setCanceled(@NonNull Boolean isCanceled) {
        this.isCanceled = isCanceled;
    }


    /**
     * This class keeps no temp URL, second URL, re-URL or md5, so this getter and the three after
     * it always return null.
     */
    @Nullable
    @Override
    public String getTempUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getUrl2() {
        return null;
    }

    @Nullable
    @Override
    public String getDownloadReUrl2() {
        return null;
    }

    @Nullable
    @Override
    public String getMd5() {
        return null;
    }

    /**
     * The value is dropped, so getDownloadReUrl2 still returns null afterwards; the same holds for
     * the three setters below.
     */
    @Override
    public void setDownloadReUrl2(@Nullable String downloadReUrl2) {

    }

    @Override
    public void setMd5(@Nullable String md5) {

    }

    @Override
    public void setUrl2(@Nullable String url2) {

    }

    @Override
    public void setTempUrl(@Nullable String tempUrl) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field, or every
        // later value lands in the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.downloadUrl);
        // writeValue records a type tag with each boxed value, so a null length or flag comes back
        // as null rather than 0 or false.
        dest.writeValue(this.totalLength);
        dest.writeValue(this.currentLength);
        // The status travels as its ordinal, with -1 for null, so both sides must share the same
        // DownloadStatus constant order.
        dest.writeInt(this.downloadStatus == null ? -1 : this.downloadStatus.ordinal());
        dest.writeValue(this.downloadProgress);
        dest.writeString(this.downloadFilePath);
        dest.writeValue(this.isPaused);
        dest.writeValue(this.isCanceled);
        dest.writeString(this.extraInfo);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, using each boxed type's class
     * loader for readValue.
     */
    protected PhrikeDownloadEntity(Parcel in) {
        this.id = in.readString();
        this.downloadUrl = in.readString();
        this.totalLength = (Long) in.readValue(Long.class.getClassLoader());
        this.currentLength = (Long) in.readValue(Long.class.getClassLoader());
        int tmpDownloadStatus = in.readInt();
        // -1 restores null, which getStatus then reports as idle; any other value indexes the
        // constants, e.g. 2 gives values()[2].
        this.downloadStatus = tmpDownloadStatus == -1 ? null : DownloadStatus.values()[tmpDownloadStatus];
        this.downloadProgress = (Float) in.readValue(Float.class.getClassLoader());
        this.downloadFilePath = in.readString();
        this.isPaused = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCanceled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.extraInfo = in.readString();
    }

    /**
     * Android uses this static CREATOR to unmarshal instances; createFromParcel hands the parcel
     * to the protected constructor.
     */
    public static final Creator<PhrikeDownloadEntity> CREATOR = new Creator<PhrikeDownloadEntity>() {
        @Override
        public PhrikeDownloadEntity createFromParcel(Parcel source) {
            return new PhrikeDownloadEntity(source);
        }

        @Override
        public PhrikeDownloadEntity[] newArray(int size) {
            return new PhrikeDownloadEntity[size];
        }
    };
}
