/*
 * A download entry whose annotated public fields double as table columns for TableParser, with id
 * as the primary key. It can also be passed across processes as a Parcelable. The interface
 * accessors map onto these fields under other names in places: the main URL is url1, ReUrl2 is
 * url3 and Url2 is url2. writeToParcel and the Parcel constructor must keep one shared field
 * order, and equals and hashCode depend only on id.
 */
package com.dalsaria.phrike.aidl.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.phrike.aidl.annotation.Column;

import java.io.Serializable;

public class PhrikeDownloadBaseEntity implements Serializable, Cloneable, DownloadEntityParent, Parcelable {

    /**
     * 主 备用链接1
     */
    @Column
    public String url1;

    /**
     * 备用链接2
     */
    @Column
    public String url2;

    /**
     * 备用链接3
     */
    @Column
    public String url3;

    /**
     * 条目id
     */
    @Column(primaryKey = true)
    public String id;

    /**
     * 已下载的大小 byte
     */
    @Column
    public long currentLength = 0;

    /**
     * 文件总大小
     */
    @Column
    public long totalLength = 0;

    /**
     * 流文件大小
     */
    @Column
    public int streamLength;

    /**
     * 条目状态
     */
    @Column
    public DownloadStatus status = DownloadStatus.idle;

    /**
     * 进度
     */
    @Column
    public double progress;

    /**
     * 包名
     */
    @Column
    public String packName;
    /**
     * 是否已暂停
     */
    @Column
    public boolean isPaused;

    /**
     * 是否已经取消
     */
    @Column
    public boolean isCancelled;

    /**
     * MD5校验字段
     */
    @Column
    public String md5v;

    /**
     * 尝试下载的次数
     */
    @Column
    public int tryTimes;

    @Column
    public String tempUrl;

    @Column
    public String title;
    /**
     * 图标 icon
     */
    @Column
    public String icon;

    @Column
    public String versionName;

    @Column
    public String versionCode;



    @Column
    public String filePath;

    @Column
    public String extraInfo;

    /**
     * Leaves status idle, both lengths 0 and every String field null.
     */
    public PhrikeDownloadBaseEntity() {
    }


    /**
     * Clears the bytes received, the pause and cancel flags and the local path, so filePath
     * becomes an empty string rather than null. The id, URLs, totalLength, status, progress and
     * tryTimes are kept as they are.
     */
    public void reset() {
        currentLength = 0;
        isPaused = false;
        isCancelled = false;
        filePath = "";
    }

    @Override
    public void setPaused(@NonNull Boolean paused) {
        // A null argument throws NullPointerException when it is unboxed into the primitive field.
        this.isPaused = paused;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields shallowly. Since they are primitives, immutable Strings
        // and an enum constant, the clone shares nothing that can change.
        return super.clone();
    }

    /**
     * Equal when the other object is an entry with the same id.
     */
    @Override
    public boolean equals(Object v) {
        if (this == v) return true;
        if (!(v instanceof PhrikeDownloadBaseEntity)) return false;
        String otherId = ((PhrikeDownloadBaseEntity) v).id;
        // Two entries whose ids are both null count as equal, and hashCode returns 0 for both,
        // which keeps the two methods consistent. A PhrikeDownloadApkEntity is never equal,
        // because it is not an instance of this class.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @NonNull
    @Override
    public Float getDownloadProgress() {
        // Narrows the stored double to float. Values written through setDownloadProgress already
        // had only float precision.
        return (float) progress;
    }

    @Nullable
    @Override
    public String getDownloadReUrl2() {
        // The backup URL of the interface is url3, while getUrl2 returns url2.
        return url3;
    }

    @NonNull
    @Override
    public String getDownloadUrl() {
        return url1;
    }

    @Override
    public String getExtraInfo() {
        return extraInfo;
    }

    @Nullable
    @Override
    public String getMd5() {
        return md5v;
    }

    @NonNull
    @Override
    public Long getTotalLength() {
        return (long) totalLength;
    }


    @Override
    public int hashCode() {
        // Hashes only the id, with 0 for a null id, matching equals.
        return id == null ? 0 : id.hashCode();
    }

    @NonNull
    @Override
    public Boolean isCanceled() {
        return isCancelled;
    }

    @NonNull
    @Override
    public Boolean isPaused() {
        return isPaused;
    }

    @Override
    public void setDownloadReUrl2(@Nullable String reUrl) {
        this.url3 = reUrl;
    }

    @Override
    public void setDownloadUrl(@NonNull String durl) {
        this.url1 = durl;
    }

    @Override
    public void setMd5(@Nullable String md5) {
        this.md5v = md5;
    }

    @Override
    public void setTotalLength(@NonNull Long totalLength) {
        // Unboxing means a null argument throws NullPointerException.
        this.totalLength = totalLength;
    }


    @Override
    public String toString() {
        // Uses the label DownloadEntry. It omits title, icon, versionName, versionCode, filePath,
        // extraInfo and isCancelled.
        return "DownloadEntry{" +
                "id='" + id + '\'' +
                ", url1='" + url1 + '\'' +
                ", url2='" + url2 + '\'' +
                ", url3='" + url3 + '\'' +
                ", tempUrl='" + tempUrl + '\'' +
                ", currentLength=" + currentLength +
                ", totalLength=" + totalLength +
                ", streamLength=" + streamLength +
                ", status=" + status +
                ", progress=" + progress +
                ", packName='" + packName + '\'' +
                ", isPaused=" + isPaused +
                ", md5v='" + md5v + '\'' +
                ", tryTimes=" + tryTimes +
                '}';
    }

    @Override
    public void setUrl2(@Nullable String url2) {
        this.url2 = url2;
    }

    @Override
    public void setTempUrl(@Nullable String tempUrl) {
        this.tempUrl = tempUrl;
    }

    @Override
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of 21 values is the parcel format, and the Parcel constructor reads them
        // back in the same order. A field that is added, removed or moved must be changed in both
        // methods, or every later value is read into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.versionName);
        dest.writeString(this.versionCode);
        dest.writeString(this.url1);
        dest.writeString(this.url2);
        dest.writeString(this.url3);
        dest.writeString(this.tempUrl);
        dest.writeLong(this.currentLength);
        dest.writeLong(this.totalLength);
        dest.writeInt(this.streamLength);
        // The status is sent as its ordinal, or -1 for null, so both sides need the same
        // DownloadStatus constant order. For example, ordinal 3 is rebuilt as values()[3].
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeDouble(this.progress);
        dest.writeString(this.packName);
        // Each boolean is written as one byte, 1 or 0.
        dest.writeByte(this.isPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.md5v);
        dest.writeInt(this.tryTimes);
        dest.writeString(this.filePath);
        dest.writeString(this.extraInfo);
    }

    @Override
    public void setFilePath(@NonNull String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * 外界使用的构造方法
     */
    public PhrikeDownloadBaseEntity(String id, String url1,String packageName, String md5, int totalLength, String url2, String url3, String title, String icon, String versionName, String versionCode) {
        // Fills only the descriptive fields. Status stays idle, currentLength stays 0, and
        // tempUrl, filePath and extraInfo remain null.
        this.url1 = url1;
        this.id = id;
        this.packName=packageName;
        // The int argument widens to long, so sizes beyond 2147483647 bytes must go through
        // setTotalLength instead.
        this.totalLength = totalLength;
        this.url2 = url2;
        this.url3 = url3;
        this.md5v = md5;
        this.title = title;
        this.icon = icon;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public void setCurrentLength(@NonNull Long currentLength) {
        this.currentLength = currentLength;
    }

    @Override
    public void setStatus(@NonNull DownloadStatus status) {
        this.status = status;
    }

    @Nullable
    @Override
    public String getUrl2() {
        return url2;
    }

    @Override
    public void setDownloadProgress(@NonNull Float downloadProgress) {
        // Widens the float into the double field: 0.1f is kept as 0.10000000149011612.
        this.progress = downloadProgress.floatValue();
    }

    @Override
    public void setCanceled(@NonNull Boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    @Nullable
    @Override
    public String getTempUrl() {
        return tempUrl;
    }

    @NonNull
    @Override
    public DownloadStatus getStatus() {
        return status;
    }

    @NonNull
    @Override
    public String getFilePath() {
        return filePath;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public Long getCurrentLength() {
        return (long) currentLength;
    }

    /**
     * Mirrors writeToParcel value for value and in the same order.
     */
    protected PhrikeDownloadBaseEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readString();
        this.url1 = in.readString();
        this.url2 = in.readString();
        this.url3 = in.readString();
        this.tempUrl = in.readString();
        this.currentLength = in.readLong();
        this.totalLength = in.readLong();
        this.streamLength = in.readInt();
        int tmpStatus = in.readInt();
        // -1 gives back null. Any other value indexes DownloadStatus.values(), and an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : DownloadStatus.values()[tmpStatus];
        this.progress = in.readDouble();
        this.packName = in.readString();
        // Any nonzero byte is read as true.
        this.isPaused = in.readByte() != 0;
        this.isCancelled = in.readByte() != 0;
        this.md5v = in.readString();
        this.tryTimes = in.readInt();
        this.filePath = in.readString();
        this.extraInfo = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to unmarshal entries. It delegates to the
     * protected Parcel constructor and builds typed arrays in newArray.
     */
    public static final Parcelable.Creator<PhrikeDownloadBaseEntity> CREATOR = new Parcelable.Creator<PhrikeDownloadBaseEntity>() {
        @Override
        public PhrikeDownloadBaseEntity createFromParcel(Parcel source) {
            return new PhrikeDownloadBaseEntity(source);
        }

        @Override
        public PhrikeDownloadBaseEntity[] newArray(int size) {
            return new PhrikeDownloadBaseEntity[size];
        }
    };


}
