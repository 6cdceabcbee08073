/*
 * Holds a serializable record of device properties (CPU, memory, GPU, Android version, storage and
 * a score). Values go in through setters and come out through getters. resetDeviceInfoByDeviceName
 * reads the stored device name and overwrites some of the other fields, so it only has an effect
 * after setDeviceName. A GPU or version set before it may be replaced for the names it knows.
 * setMemoryInfo reformats numeric input into a gigabyte string.
 */
package com.dalsaria.yggdrasill.base.vm;

import java.io.Serializable;
import java.util.Locale;

public class DeviceInfo implements Serializable {
    private String cpuInfo;
    private String memoryInfo;
    private String androidVersion;
    private String deviceName;
    private int cpuNum;
    private String gpuInfo;
    private int score;
    /**
     * Kept apart from score: resetDeviceInfoByDeviceName writes only this text field and never
     * changes the int score.
     */
    private String scoreString;
    private String storageInfo;//存储空间

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getCpuInfo() {
        return cpuInfo;
    }

    public int getCpuNum() {
        return cpuNum;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getGpuInfo() {
        return gpuInfo;
    }

    public String getMemoryInfo() {
        return memoryInfo;
    }

    public int getScore() {
        return score;
    }

    public String getScoreString() {
        return scoreString;
    }

    public String getStorageInfo() {
        return storageInfo;
    }

    /**
     * Names are compared case-insensitively, and each known name changes its own subset of fields.
     * VA_3128, VAM_3128 and VAM_3368_LY change only the score text, VAM_3368LY changes only GPU
     * and version, and the rest change all three. An unknown name leaves every field as it was.
     */
    public void resetDeviceInfoByDeviceName() {
        if (deviceName == null) {
            return;
        }
        if (deviceName.toLowerCase().equals("VA_3128LY".toLowerCase())) {
            gpuInfo = "PowerVR G6110 八核";
            androidVersion = "安卓5.1.1 64位";
            scoreString =  String.valueOf(34854);
        } else if (deviceName.toLowerCase().equals("VAM_3229LY".toLowerCase())) {
            gpuInfo = "PowerVR Rogue G6110十六核";
            androidVersion = "安卓5.1.1 64位";
            scoreString =  String.valueOf(34854);
        } else if (deviceName.toLowerCase().equals("VAL_3368".toLowerCase())) {
            gpuInfo = "PowerVR Rogue G6110十六核";
            androidVersion = "安卓5.1.1 64位";
            scoreString =  String.valueOf(34854);
        } else if (deviceName.toLowerCase().equals("VA_3128".toLowerCase())) {
            scoreString =  String.valueOf(24854);
        } else if (deviceName.toLowerCase().equals("VAM_3128".toLowerCase())) {
            scoreString =  String.valueOf(24854);
        } else if (deviceName.toLowerCase().equals("VAM_3128LY".toLowerCase())) {
            gpuInfo = "PowerVR G6110 八核";
            androidVersion = "安卓5.1.1 64位";
            scoreString =  String.valueOf(34854);
        } else if (deviceName.toLowerCase().equals("VAM_3368".toLowerCase())) {
            gpuInfo = "PowerVR Rogue G6110十六核";
            androidVersion = "安卓5.1.1 64位";
            scoreString =  String.valueOf(34854);
        } else if (deviceName.toLowerCase().equals("VAM_3368_LY".toLowerCase())) {
            // With the extra underscore, only the score text is set, unlike VAM_3368LY below,
            // which sets only GPU and version.
            scoreString =  String.valueOf(34854);
        } else if (deviceName.toLowerCase().equals("VAM_3368LY".toLowerCase())) {
            gpuInfo = "PowerVR Rogue G6110十六核";
            androidVersion = "安卓5.1.1 64位";
        }
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setCpuInfo(String cpuInfo) {
        this.cpuInfo = cpuInfo;
    }

    public void setCpuNum(int cpuNum) {
        this.cpuNum = cpuNum;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGpuInfo(String gpuInfo) {
        this.gpuInfo = gpuInfo;
    }

    public void setMemoryInfo(String memoryInfo) {
        // The raw value is stored first, so it stays as given when parsing fails.
        this.memoryInfo = memoryInfo;
        try {
            // Integer.parseInt throws on null or non-digit text such as "2048M", which leaves the
            // raw value in place. For example, "2048" gives 2048 / 1024f = 2.0, formatted as
            // "2.00G".
            float m = Integer.parseInt(memoryInfo) / 1024f;
            this.memoryInfo = String.format(Locale.CHINA, "%.2f", m) + "G";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreString(String scoreString) {
        this.scoreString = scoreString;
    }

    public void setStorageInfo(String storageInfo) {
        this.storageInfo = storageInfo;
    }
}
