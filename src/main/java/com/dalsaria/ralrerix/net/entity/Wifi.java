/*
 * Wraps one Wi-Fi scan result as a NetInfo. Its connection state comes from the current SSID and
 * the saved configurations, and its encryption type comes from the scan's capabilities string. The
 * constructor derives these once; later setters overwrite fields without recomputing anything.
 * Equality and hashing use only the scan result's SSID, so two objects for the same network name
 * match in a set or map.
 */
package com.dalsaria.ralrerix.net.entity;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import com.dalsaria.ralrerix.net.api.NetInfo;

import java.util.List;

public class Wifi extends NetEntity implements NetInfo {
    private ScanResult scanResult;
    private String SSID;
    // 连接状态，含义见 getConnectTypeText()
    private int connectType = 0;
    // 加密方式：0 无，1 WPA，2 WEP
    private int encrypType = 0;
    private WifiConfiguration configuration;
    /**
     * Starts empty rather than null, so getPwd returns "" until setPwd is called.
     */
    private String pwd = "";

    public Wifi() {
    }

    public Wifi(ScanResult scanResult, String currentSSID, List<WifiConfiguration> configurations) {
        this.scanResult = scanResult;
        this.SSID = scanResult.SSID;

        // The current SSID is compared in its quoted form, so the raw scan SSID is wrapped in
        // double quotes first; a scan SSID Home matches a currentSSID of "Home" with the quotes
        // included.
        if (TextUtils.equals("\"" + this.scanResult.SSID + "\"", currentSSID)) {
            // The matching network gets state 2 and still looks up its saved configuration; other
            // networks get 1 when a saved entry exists and 0 otherwise.
            this.connectType = 2;
            this.configuration = findMatchingConfiguration(configurations);
        } else {
            this.configuration = findMatchingConfiguration(configurations);
            if (this.configuration != null) {
                this.connectType = 1;
            } else {
                this.connectType = 0;
            }
        }

        // WPA is checked first, so a capabilities string that lists both WPA and WEP gives 1; only
        // all-upper or all-lower spellings match.
        if (this.scanResult.capabilities.contains("WPA") || this.scanResult.capabilities.contains("wpa")) {
            this.encrypType = 1;
        } else if (this.scanResult.capabilities.contains("WEP") || this.scanResult.capabilities.contains("wep")) {
            this.encrypType = 2;
        } else {
            this.encrypType = 0;
        }
    }

    /**
     * Returns the first saved configuration whose SSID equals the quoted scan SSID, or null for a
     * null list or when nothing matches.
     */
    private WifiConfiguration findMatchingConfiguration(List<WifiConfiguration> wifiConfigurations) {
        if (wifiConfigurations == null) {
            return null;
        }

        for (WifiConfiguration configuration : wifiConfigurations) {
            if (configuration.SSID.equals("\"" + scanResult.SSID + "\"")) {
                return configuration;
            }
        }

        return null;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    /**
     * Signal strength of the scan result in dBm.
     */
    public int getLevel() {
        return scanResult.level;
    }

    public WifiConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Maps state codes 1 to 7 to display text; 0 and any other value give an empty string.
     */
    public String getConnectTypeText() {
        switch (connectType) {
            case 6:
                return "扫描中...";
            case 3:
                return "已连接";
            case 1:
                return "已保存";
            case 5:
                return "解析IP地址...";
            case 7:
                return "已断开";
            case 2:
                return "连接中...";
            case 4:
                return "授权中...";
        }

        return "";
    }

    public boolean isConnected() {
        return this.connectType == 3;
    }

    public boolean isSaved() {
        return this.connectType == 1;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setConfiguration(WifiConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public void setEncrypType(int encrypType) {
        this.encrypType = encrypType;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public String getSSID() {
        return this.SSID;
    }

    @Override
    public int getNetworkId() {
        // -1 marks a network with no saved configuration.
        if (configuration == null) {
            return -1;
        }
        return configuration.networkId;
    }

    @Override
    public String getPwd() {
        return pwd;
    }

    /**
     * 0 none, 1 WPA, 2 WEP.
     */
    @Override
    public int getEncrypType() {
        return encrypType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Wifi.class != o.getClass()) {
            return false;
        }
        Wifi wifi = (Wifi) o;

        // Two null SSIDs count as equal; one null and one non-null SSID count as different.
        if (this.getScanResult().SSID != null) {
            return getScanResult().SSID.equals((wifi.getScanResult().SSID));
        } else if (wifi.getScanResult().SSID != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getScanResult().SSID.hashCode();
    }

    @Override
    public String toString() {
        return "{" +
                "connectType=" + getConnectTypeText() +
                ", configuration=" + configuration +
                ", scanResult=" + scanResult +
                ", pwd='" + pwd + '\'' +
                ", encrypType=" + encrypType +
                '}';
    }
}
