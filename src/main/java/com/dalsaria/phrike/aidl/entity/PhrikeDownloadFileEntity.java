/*
 * Describes one file download with public fields: three URLs plus a temp URL, md5, package name,
 * title, icon, version strings, byte counts, progress, retry count, status and pause and cancel
 * flags. It implements the same DownloadEntityParent interface as PhrikeDownloadEntity by mapping
 * names: getDownloadUrl reads url1, getUrl2 reads url2, getDownloadReUrl2 reads url3 and getMd5
 * reads md5v, with primitives boxed on the way out. Equality and hashing depend on the id alone,
 * so two records with the same id count as one download. writeToParcel and the Parcel constructor
 * must keep the same field order for CREATOR to rebuild an instance.
 */
package com.dalsaria.phrike.aidl.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.phrike.aidl.annotation.Column;

import java.io.Serializable;

/**
 * Unlike PhrikeDownloadEntity, the fields are public primitives with defaults, so most getters
 * return them without null mapping. Lengths are longs and progress is a double behind the
 * Long/Float interface.
 */
public class PhrikeDownloadFileEntity implements Serializable, Cloneable, DownloadEntityParent, Parcelable {
    public PhrikeDownloadFileEntity() {}

    /**
     * The int totalLength widens to long. currentLength, progress, streamLength and tryTimes start
     * at 0, status at idle and both flags at false, while filePath and extraInfo stay null.
     */
    public PhrikeDownloadFileEntity(String id, String downloadUrl, String packageName, String md5,
                                    int totalLength,String url2,String url3,String title,String icon,String versionName,String versionCode) {
        this.url1 = downloadUrl;
        this.id = id;
        this.packName = packageName;
        this.totalLength = totalLength;

        this.url2 = url2;
        this.url3 = url3;

        this.md5v = md5;

        this.title = title;
        this.icon = icon;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }


    /**
     * Primitive fields carry Java defaults, so unlike PhrikeDownloadEntity no getter needs null
     * fallbacks for lengths, progress or flags.
     */
    @Column
    public long currentLength = 0;//已下载的字节
    //总长度
    @Column
    public long totalLength = 0 ;
    //下载链接
    @Column
    public String url1;
    //备用链接
    @Column
    public String url2;
    //终极链接
    @Column
    public String url3;

    /**
     * Kept apart from url1 to url3 and exposed through getTempUrl and setTempUrl.
     */
    @Column
    //实际下载链接
    public String tempUrl;

    //md5校验码
    @Column
    public String md5v;
    //唯一标识
    @Column(primaryKey = true)
    public String id;
    //包名
    @Column
    public String packName;
    //下载状态
    @Column
    public DownloadStatus status = DownloadStatus.idle;

    //标识下载是否被暂停
    @Column
    public boolean isPaused = false;

    //标识下载是否被取消
    @Column
    public boolean isCancelled;

    /**
     * Stored as double but exchanged as Float through the interface; see the progress setter and
     * getter below.
     */
    @Column
    public double progress;

    /**
     * No accessor reads or writes this count, but it is parceled and appears in toString.
     */
    @Column
    public int streamLength;


    //重试次数
    @Column
    public int tryTimes;

    //文件存储路径
    @Column
    public String filePath;

    @Column
    public String extraInfo;

    @Column
    public String title;

    @Column
    public String icon;

    @Column
    public String versionName;

    @Column
    public String versionCode;



    @Nullable
    @Override
    public String getUrl2() {
        return url2;
    }

    @Override
    public void setUrl2(@Nullable String url2) {
        this.url2 = url2;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public String getDownloadUrl() {
        return url1;
    }

    @Override
    public void setDownloadUrl(@NonNull String downloadUrl) {
        this.url1 = downloadUrl;
    }

    @Nullable
    @Override
    public String getTempUrl() {
        return tempUrl;
    }

    @Override
    public void setTempUrl(@Nullable String tempUrl) {
        this.tempUrl = tempUrl;
    }

    @Nullable
    @Override
    public String getDownloadReUrl2() {
        return url3;
    }

    @Override
    public void setDownloadReUrl2(@Nullable String downloadReUrl2) {
        this.url3 = downloadReUrl2;
    }

    @Nullable
    @Override
    public String getMd5() {
        return md5v;
    }

    @Override
    public void setMd5(@Nullable String md5) {
        this.md5v = md5;
    }

    @NonNull
    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void setFilePath(@NonNull String path) {
        this.filePath = path;
    }

    @Override
    public void setCurrentLength(@NonNull Long currentLength) {
        // The Long is unboxed on assignment, so passing null throws NullPointerException.
        this.currentLength = currentLength;
    }

    @NonNull
    @Override
    public Long getCurrentLength() {
        // Boxed from the primitive, so the result is never null; 0 until set.
        return (long) currentLength;
    }

    @Override
    public void setStatus(@NonNull DownloadStatus status) {
        this.status = status;
    }

    @NonNull
    @Override
    public DownloadStatus getStatus() {
        return status;
    }

    @Override
    public void setPaused(@NonNull Boolean paused) {
        isPaused = paused;
    }

    @Override
    public void setDownloadProgress(@NonNull Float progress) {
        // The float widens exactly, e.g. 0.1f is stored as 0.10000000149011612.
        this.progress = progress.floatValue();
    }

    @NonNull
    @Override
    public Float getDownloadProgress() {
        // Narrowing back gives the same float that was set, so a set-then-get round trip loses
        // nothing.
        return (float) progress;
    }

    @Override
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void setTotalLength(@NonNull Long totalLength) {
        this.totalLength = totalLength;
    }

    @NonNull
    @Override
    public Long getTotalLength() {
        return (long) totalLength;
    }

    @Override
    public void setCanceled(@NonNull Boolean isCanceled) {
        this.isCancelled = isCanceled;
    }

    @NonNull
    @Override
    public Boolean isCanceled() {
        // Autoboxes the primitive flag, so this is never null, unlike the nullable field in
        // PhrikeDownloadEntity.
        return isCancelled;
    }

    @NonNull
    @Override
    public Boolean isPaused() {
        return isPaused;
    }

    /**
     * Sets the record up for a restart from zero: downloaded bytes, both flags and the path are
     * cleared. totalLength, status, progress, tryTimes and the URLs keep their values.
     */
    public void reset() {
        currentLength = 0;
        isPaused = false;
        isCancelled = false;
        filePath = "";
    }

    /**
     * The hash depends on the id alone. A null id hashes to 0, and equals compares the ids of
     * both objects.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhrikeDownloadFileEntity)) return false;
        String otherId = ((PhrikeDownloadFileEntity) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly; every field is a primitive, a String or an enum
        // constant, so the copy shares only values that cannot change.
        return super.clone();
    }

    @Override
    public String toString() {
        // Leaves out title, icon, version strings, filePath, extraInfo and isCancelled.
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-one fields are written; the Parcel constructor must read them in exactly this
        // order and with the same types.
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
        // The status travels as its ordinal, with -1 for null; both ends need the same
        // DownloadStatus constant order.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeDouble(this.progress);
        dest.writeString(this.packName);
        // Each boolean takes one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.isPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.md5v);
        dest.writeInt(this.tryTimes);
        dest.writeString(this.filePath);
        dest.writeString(this.extraInfo);
    }

    /**
     * Mirrors writeToParcel step for step; changing one side's order or types without the other
     * misreads every later field.
     */
    protected PhrikeDownloadFileEntity(Parcel in) {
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
        // -1 restores null, and getStatus has no fallback here, so it would then return null; e.g.
        // ordinal 0 gives values()[0].
        this.status = tmpStatus == -1 ? null : DownloadStatus.values()[tmpStatus];
        this.progress = in.readDouble();
        this.packName = in.readString();
        this.isPaused = in.readByte() != 0;
        this.isCancelled = in.readByte() != 0;
        this.md5v = in.readString();
        this.tryTimes = in.readInt();
        this.filePath = in.readString();
        this.extraInfo = in.readString();
    }

    /**
     * Android uses this static CREATOR to unmarshal instances; createFromParcel hands the parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<PhrikeDownloadFileEntity> CREATOR = new Parcelable.Creator<PhrikeDownloadFileEntity>() {
        @Override
        public PhrikeDownloadFileEntity createFromParcel(Parcel source) {
            return new PhrikeDownloadFileEntity(source);
        }

        @Override
        public PhrikeDownloadFileEntity[] newArray(int size) {
            return new PhrikeDownloadFileEntity[size];
        }
    };
}
