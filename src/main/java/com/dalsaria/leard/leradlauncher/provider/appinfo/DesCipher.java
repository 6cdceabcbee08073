/*
 * Process-wide singleton that binds one key and IV to the static DesCodec routines, so callers can
 * encrypt and decrypt Base64 strings without passing key material.
 */
package com.dalsaria.leard.leradlauncher.provider.appinfo;

import android.support.annotation.NonNull;

public final class DesCipher {
    // 加解密key
    public static final String DEFAULT_KEY = "YOUR_KEY";

    /**
     * Created lazily by getInstance on first use.
     */
    private static DesCipher sInstance;

    private String key;
    private byte[] iv;

    private DesCipher(@NonNull String key, @NonNull byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    public static DesCipher getInstance() {
        if (sInstance == null) {
            // The IV is taken from the key string's bytes; DES-CBC init throws unless they number
            // 8.
            sInstance = new DesCipher(DEFAULT_KEY, DEFAULT_KEY.getBytes());
        }
        return sInstance;
    }

    /**
     * 加密
     */
    public String encrypt(String src) throws Exception {
        return DesCodec.encrypt(key, iv, src);
    }

    /**
     * 解密
     */
    public String decrypt(String src) throws Exception {
        return DesCodec.decrypt(key, iv, src);
    }

    /**
     * 解密
     */
    public byte[] decryptBytes(byte[] src) throws Exception {
        return DesCodec.decryptBytes(key, iv, src);
    }

}
