// Stand-in for the maker's device-id library (com.dalsaria.edeviceid, absent): ids from Android's own ids.
package com.dalsaria.edeviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;

public final class DeviceIdUtil {
    private DeviceIdUtil() {
    }

    /** The encoded id of this device: Android id and MAC address together. */
    public static String getDeviceId(Context context) {
        return DeviceIdEncoder.getInstance().encode(getMid(context) + getMac());
    }

    /** The first hardware address of eth0 or wlan0 as aa:bb:..., "" where there is none. */
    public static String getMac() {
        for (String name : new String[]{"eth0", "wlan0"}) {
            try {
                NetworkInterface nif = NetworkInterface.getByName(name);
                byte[] address = nif == null ? null : nif.getHardwareAddress();
                if (address != null && address.length > 0) {
                    StringBuilder mac = new StringBuilder();
                    for (byte b : address) {
                        mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    return mac.toString();
                }
            } catch (SocketException ignored) {
                // next interface
            }
        }
        return "";
    }

    /** The Android id. */
    @SuppressLint("HardwareIds")
    public static String getMid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMtvTuner() {
        return Build.HARDWARE;
    }

    public static String getBase() {
        return Build.BOARD;
    }

    public static String getOdm() {
        return Build.MANUFACTURER;
    }
}
