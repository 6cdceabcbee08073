/*
 * Holds one snapshot of device figures as plain strings: CPU temperature; cache total, used and
 * percent; and device space total, used and percent. It has a getter and setter per field and a
 * toString that prints them all.
 */
package com.dalsaria.alps.tools.http.entity;

public class DeviceInfo {
  /**
   * All fields are Strings, so no unit, number format or range is enforced, and each stays null
   * until its setter is called.
   */
  private String cpuTemperature;
  private String cacheTotal;
  private String cacheUsed;
  private String cacheUsedPercent;
  private String deviceSpaceTotal;
  private String deviceSpaceUsed;
  private String spaceUsedPercent;

  public String getCacheTotal() {
    return this.cacheTotal;
  }

  public String getCacheUsed() {
    return this.cacheUsed;
  }

  public String getCacheUsedPercent() {
    return this.cacheUsedPercent;
  }

  public String getCpuTemperature() {
    return this.cpuTemperature;
  }

  public String getDeviceSpaceTotal() {
    return this.deviceSpaceTotal;
  }

  public String getDeviceSpaceUsed() {
    return this.deviceSpaceUsed;
  }

  public String getSpaceUsedPercent() {
    return this.spaceUsedPercent;
  }

  @Override
  public String toString() {
    // Each value is wrapped in single quotes and a null prints as null, so with only
    // cpuTemperature set to "45" the text starts DeviceInfo{cpuTemperature='45',
    // cacheTotal='null'.
    StringBuilder sb = new StringBuilder();
    sb.append("DeviceInfo{");
    sb.append("cpuTemperature='").append(this.cpuTemperature).append('\'');
    sb.append(", cacheTotal='").append(this.cacheTotal).append('\'');
    sb.append(", cacheUsed='").append(this.cacheUsed).append('\'');
    sb.append(", cacheUsedPercent='").append(this.cacheUsedPercent).append('\'');
    sb.append(", deviceSpaceTotal='").append(this.deviceSpaceTotal).append('\'');
    sb.append(", deviceSpaceUsed='").append(this.deviceSpaceUsed).append('\'');
    sb.append(", spaceUsedPercent='").append(this.spaceUsedPercent).append('\'');
    sb.append('}');
    return sb.toString();
  }

  /**
   * Setters store the argument as given, empty string or null included, with no checks.
   */
  public void setCacheTotal(String cacheTotal) {
    this.cacheTotal = cacheTotal;
  }

  public void setCacheUsed(String cacheUsed) {
    this.cacheUsed = cacheUsed;
  }

  public void setCacheUsedPercent(String cacheUsedPercent) {
    this.cacheUsedPercent = cacheUsedPercent;
  }

  public void setCpuTemperature(String cpuTemperature) {
    this.cpuTemperature = cpuTemperature;
  }

  public void setDeviceSpaceTotal(String deviceSpaceTotal) {
    this.deviceSpaceTotal = deviceSpaceTotal;
  }

  public void setDeviceSpaceUsed(String deviceSpaceUsed) {
    this.deviceSpaceUsed = deviceSpaceUsed;
  }

  public void setSpaceUsedPercent(String spaceUsedPercent) {
    this.spaceUsedPercent = spaceUsedPercent;
  }
}
