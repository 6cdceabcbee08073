/*
 * Contract for one download entry, which is the type handed to every DownloadListener callback and
 * is implemented by both Phrike entity classes. It covers run flags and status, the id, primary
 * and backup URLs, MD5, sizes, the local path, progress and free-form extra info. It extends
 * Serializable and Cloneable so that a whole entry can be stored or copied.
 */
package com.dalsaria.phrike.aidl.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

public interface DownloadEntityParent extends Serializable, Cloneable {

    /**
     * Results are boxed. The entity classes here return their primitive flags autoboxed, so from
     * them the result is never null.
     */
    @NonNull
    Boolean isCanceled();

    @NonNull
    Boolean isPaused();

    /**
     * The entity classes here unbox this argument into a primitive field, so passing null throws
     * NullPointerException.
     */
    void setPaused(@NonNull Boolean paused);

    void setStatus(@NonNull DownloadStatus status);

    @NonNull
    DownloadStatus getStatus();

    ///////////////////////////////////////////////////////////////////////////
    // 基本方法
    ///////////////////////////////////////////////////////////////////////////

    void setId(@NonNull String id);

    /**
     * 下载条目的id
     */
    @NonNull
    String getId();

    /**
     * 主 下载链接
     */
    void setDownloadUrl(@NonNull String url);

    /**
     * 主 下载链接
     */
    @NonNull
    String getDownloadUrl();

    /**
     * 备用链接
     */
    void setDownloadReUrl2(@Nullable String url);

    /**
     * 备用链接
     */
    @Nullable
    String getDownloadReUrl2();

    void setMd5(@Nullable String md5);

    @Nullable
    String getMd5();

    /**
     * 文件大小
     */
    void setTotalLength(@NonNull Long totalLength);

    /**
     * 文件大小
     */
    @NonNull
    Long getTotalLength();


    /**
     * 本地文件的绝对路径
     */
    void setFilePath(@NonNull String filePath);

    /**
     * 本地文件的绝对路径
     */
    @NonNull
    String getFilePath();

    /**
     * Bytes received so far.
     */
    void setCurrentLength(@NonNull Long currentLength);

    @NonNull
    Long getCurrentLength();

    /**
     * The entity classes here keep progress as a double, but the value goes through Float, so only
     * float precision survives.
     */
    void setDownloadProgress(@NonNull Float progress);

    @NonNull
    Float getDownloadProgress();

    void setCanceled(@NonNull Boolean isCancelled);

    /**
     * In the entity classes here this maps to url2, while setDownloadReUrl2 maps to url3.
     */
    void setUrl2(@Nullable String url2);

    @Nullable
    String getUrl2();

    void setTempUrl(@Nullable String tempUrl);

    @Nullable
    String getTempUrl();

    void setExtraInfo(@NonNull String extraInfo);

    @NonNull
    String getExtraInfo();
}
