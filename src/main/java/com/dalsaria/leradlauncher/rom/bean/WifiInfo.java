/*
 * Serializable Wi-Fi network entry that combines scan data (SSID, BSSID, signal level,
 * capabilities and the ScanResult itself) with saved state, a password and an int IP address, plus
 * a clone that copies every field.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.net.wifi.ScanResult;

import java.io.Serializable;

public class WifiInfo implements Serializable {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * The type field is meant to hold TYPE_FIRST or TYPE_SECOND. The nested qualifier only marks
     * it and performs no check, so any int is accepted.
     */
    @TypeQualifier
    public int type;

    public String SSID;
    public String BSSID;

    public ScanResult scanResult;
    public int level; // 信号强度

    public String capabilities; // 数据加密机制
    public boolean isEncrypted;
    public boolean isSaved;

    public String password;
    public int ipAddress;

    public @interface TypeQualifier {

    }

    /**
     * Builds the copy with new rather than super.clone, since the class does not implement
     * Cloneable. Each field is assigned across, so the copy is shallow.
     */
    @Override
    public WifiInfo clone() {
        WifiInfo other = new WifiInfo();
        other.type = this.type;
        other.level = this.level;
        other.SSID = this.SSID;
        other.BSSID = this.BSSID;
        other.capabilities = this.capabilities;

        other.isEncrypted = this.isEncrypted;
        other.password = this.password;
        other.isSaved = this.isSaved;
        other.ipAddress = this.ipAddress;

        // The ScanResult reference is shared, so a change to that object is visible through both
        // the original and the copy; the Strings are immutable, so sharing them is harmless.
        other.scanResult = this.scanResult;

        return other;
    }
}
