// Stand-in for the maker's device-id library (com.dalsaria.edeviceid, absent): turns raw ids into one MD5 hex id.
package com.dalsaria.edeviceid;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdEncoder {
    private static final DeviceIdEncoder INSTANCE = new DeviceIdEncoder();

    private DeviceIdEncoder() {
    }

    public static DeviceIdEncoder getInstance() {
        return INSTANCE;
    }

    public String encode(String raw) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(raw.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
