/*
 * Holds one lazily created DES key and IV and hands them to the DesCrypto helpers, so callers can
 * encrypt and decrypt strings or bytes without handling key material. The IV is the byte form of
 * the same default string used as the key.
 */
package com.dalsaria.ralrerix.hades.device.info;

import android.support.annotation.NonNull;

public final class DesCipherHelper {

    private static DesCipherHelper instance;
    private String key;
    private byte[] iv;

    public static final String DEFAULT_KEY = "CHANGEME";

    private DesCipherHelper(@NonNull String key, @NonNull byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    public static DesCipherHelper getInstance() {
        if (instance == null) {
            instance = new DesCipherHelper(DEFAULT_KEY, DEFAULT_KEY.getBytes());
        }
        return instance;
    }

    public String encrypt(String data) throws Exception {
        return DesCrypto.encrypt(key, iv, data);
    }

    public String decrypt(String data) throws Exception {
        return DesCrypto.decrypt(key, iv, data);
    }

    public byte[] decrypt(byte[] data) throws Exception {
        return DesCrypto.decryptBytes(key, iv, data);
    }
}
