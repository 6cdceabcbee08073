/*
 * Plain mutable holder for one network status: an int state code, an int icon resource id and a
 * Wi-Fi flag, each with a getter and setter, plus a toString that prints all three.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar.model;

public class NetStatusInfo {
    /**
     * The state codes run from 0 to 5 but are declared out of numeric order, and setNetInfo does
     * not check its argument against them, so netInfo can hold any int.
     */
    public static final int NET_DISCONNECTED = 1;
    public static final int NET_CONNECTED = 3;
    public static final int NET_CONNECTING = 2;
    public static final int NET_STRONG = 5;
    public static final int NET_UNKNOWN = 0;
    public static final int NET_WEAK = 4;

    private boolean isWifi;
    private int netIconResource;
    private int netInfo;

    public int getNetIconResource() {
        return netIconResource;
    }

    public int getNetInfo() {
        return netInfo;
    }

    public boolean isWifi() {
        return isWifi;
    }

    @Override
    public String toString() {
        return "NetStatusInfo{" +
                "netInfo=" + netInfo +
                ", netIconResource=" + netIconResource +
                ", isWifi=" + isWifi +
                '}';
    }

    public void setNetIconResource(int netIconResource) {
        this.netIconResource = netIconResource;
    }

    public void setNetInfo(int netInfo) {
        this.netInfo = netInfo;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }
}
