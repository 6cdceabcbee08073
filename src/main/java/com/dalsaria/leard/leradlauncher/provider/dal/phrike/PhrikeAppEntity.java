/*
 * Describes one app download for the Phrike download library by implementing DownloadEntityParent,
 * whose getters and setters expose id, three URLs, lengths, status, progress, checksum, file path,
 * extra info and the pause and cancel flags. @Table and @Column mark which fields form its table,
 * with id as primary key. The pause and cancel flags carry no @Column. Package name, version, app
 * name and icon sit beside the interface methods as plain properties.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.phrike;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;

/**
 * Interface URL mapping: the main URL, URL2 and ReUrl2 are backed by downloadUrl1, downloadUrl2
 * and downloadUrl3. The temp URL is not stored anywhere.
 */
@Table
public class PhrikeAppEntity implements DownloadEntityParent {

  @Column(primaryKey = true)
  protected String id;

  /**
   * 下载链接1
   */
  @Column
  protected String downloadUrl1;

  /**
   * 下载链接2
   */
  @Column
  protected String downloadUrl2;

  /**
   * This third URL is what getDownloadReUrl2 returns and what setDownloadReUrl2 replaces.
   */
  @Column
  protected String downloadUrl3;

  /**
   * 文件大小
   */
  @Column
  protected long totalLength;
  /**
   * 下载文件大小
   */
  @Column
  protected long currentLength;
  /**
   * 下载状态
   */
  @Column
  protected DownloadStatus downloadStatus = DownloadStatus.idle;
  /**
   * 下载进度
   */
  @Column
  protected float downloadProgress;
  /**
   * md5
   */
  @Column
  protected String md5;
  /**
   * 文件路径
   */
  @Column
  protected String downloadFilePath;
  /**
   * 额外信息
   */
  @Column
  protected String extraInfo;
  /**
   * 是否停止了下载
   */
  protected boolean isPaused;
  /**
   * 是否被取消了
   */
  protected boolean isCancelled;
  /**
   * 应用包名
   */
  @Column
  private String packageName;

  /**
   * 版本号
   */
  @Column
  private Integer versionCode;
  /**
   * 版本名称
   */
  @Column
  private String versionName;
  /**
   * 应用名称
   */
  @Column
  private String appName;
  /**
   * 应用图片
   */
  @Column
  private String icon;

  /**
   * The no-argument constructor leaves all strings and versionCode null, the lengths and progress
   * at zero, and the status idle.
   */
  public PhrikeAppEntity() {
  }

  /**
   * Sets identity, the three URLs, size, checksum, extra info, package and version code.
   * currentLength, progress, file path, versionName, appName and icon keep their defaults, and the
   * status starts idle.
   */
  public PhrikeAppEntity(String id, String downloadUrl1, String downloadUrl2, String downloadUrl3, long totalLength, String md5, String extraInfo, String packageName, Integer versionCode) {
    this.id = id;
    this.downloadUrl1 = downloadUrl1;
    this.downloadUrl2 = downloadUrl2;
    this.downloadUrl3 = downloadUrl3;
    this.totalLength = totalLength;
    this.md5 = md5;
    this.extraInfo = extraInfo;
    this.versionCode = versionCode;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public String getId() {
    return id;
  }

  @Override
  @NonNull
  public String getDownloadUrl() {
    return downloadUrl1;
  }

  @Override
  @Nullable
  public String getTempUrl() {
    // Always returns null, which matches setTempUrl ignoring its argument, so this entity never
    // supplies a temporary URL.
    return null;
  }

  @Override
  @Nullable
  public String getUrl2() {
    return downloadUrl2;
  }

  @Override
  @Nullable
  public String getDownloadReUrl2() {
    return downloadUrl3;
  }

  @Override
  @NonNull
  public Long getTotalLength() {
    // Autoboxes the primitive long, so the result is never null; an unset length comes back as 0.
    return totalLength;
  }

  @Override
  @NonNull
  public Long getCurrentLength() {
    return currentLength;
  }

  @Override
  @NonNull
  public DownloadStatus getStatus() {
    return downloadStatus;
  }

  @Override
  @NonNull
  public Float getDownloadProgress() {
    // Boxed in the same way as the lengths, so an unset progress returns 0.0f, not null.
    return downloadProgress;
  }

  @Override
  @Nullable
  public String getMd5() {
    return md5;
  }

  @Override
  @NonNull
  public String getFilePath() {
    return downloadFilePath;
  }

  @Override
  @NonNull
  public String getExtraInfo() {
    return extraInfo;
  }

  @Override
  @NonNull
  public Boolean isPaused() {
    // The paused and cancelled flags are not marked @Column, so a table built from @Column fields
    // does not hold them.
    return isPaused;
  }

  @Override
  @NonNull
  public Boolean isCanceled() {
    return isCancelled;
  }

  @Override
  public void setId(@NonNull String id) {
    this.id = id;
  }

  @Override
  public void setDownloadUrl(@NonNull String downloadUrl) {
    this.downloadUrl1 = downloadUrl;
  }

  @Override
  public void setTempUrl(@Nullable String tempUrl) {
    //ignore
  }

  @Override
  public void setUrl2(@Nullable String downloadUrl2) {
    this.downloadUrl2 = downloadUrl2;
  }

  @Override
  public void setDownloadReUrl2(@Nullable String downloadReUrl2) {
    this.downloadUrl3 = downloadReUrl2;
  }

  @Override
  public void setTotalLength(@NonNull Long totalLength) {
    // Unboxing into the long field throws NullPointerException if null is passed.
    this.totalLength = totalLength;
  }

  @Override
  public void setCurrentLength(@NonNull Long currentLength) {
    this.currentLength = currentLength;
  }

  @Override
  public void setStatus(@NonNull DownloadStatus downloadStatus) {
    this.downloadStatus = downloadStatus;
  }

  @Override
  public void setDownloadProgress(@NonNull Float downloadProgress) {
    // Unboxes into the float field, so a null argument throws NullPointerException.
    this.downloadProgress = downloadProgress;
  }

  @Override
  public void setMd5(@Nullable String md5) {
    this.md5 = md5;
  }

  @Override
  public void setFilePath(@NonNull String filePath) {
    this.downloadFilePath = filePath;
  }

  @Override
  public void setExtraInfo(@NonNull String extraInfo) {
    this.extraInfo = extraInfo;
  }

  @Override
  public void setPaused(@NonNull Boolean paused) {
    // Unboxes into the primitive flag, so null throws NullPointerException; the same holds for
    // setCanceled below.
    isPaused = paused;
  }

  @Override
  public void setCanceled(@NonNull Boolean canceled) {
    isCancelled = canceled;
  }

  /**
   * The accessors from here on are not part of DownloadEntityParent. They carry app metadata
   * beside the download state.
   */
  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public Integer getVersionCode() {
    return versionCode;
  }

  /**
   * versionCode is an Integer, so null is stored as is, while other values are unboxed only by
   * callers.
   */
  public void setVersionCode(Integer versionCode) {
    this.versionCode = versionCode;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  @Override
  public String toString() {
    // Lists every field, including all three URLs and both unmarked flags, so the output shows
    // state that the @Column fields alone would not.
    return "PhrikeAppEntity{" +
        "id='" + id + '\'' +
        ", downloadUrl1='" + downloadUrl1 + '\'' +
        ", downloadUrl2='" + downloadUrl2 + '\'' +
        ", downloadUrl3='" + downloadUrl3 + '\'' +
        ", totalLength=" + totalLength +
        ", currentLength=" + currentLength +
        ", downloadStatus=" + downloadStatus +
        ", downloadProgress=" + downloadProgress +
        ", md5='" + md5 + '\'' +
        ", downloadFilePath='" + downloadFilePath + '\'' +
        ", extraInfo='" + extraInfo + '\'' +
        ", isPaused=" + isPaused +
        ", isCancelled=" + isCancelled +
        ", packageName='" + packageName + '\'' +
        ", versionCode=" + versionCode +
        ", versionName='" + versionName + '\'' +
        ", appName='" + appName + '\'' +
        ", icon='" + icon + '\'' +
        '}';
  }


}
