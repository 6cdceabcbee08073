/*
 * Static DES/CBC/PKCS5Padding helpers that exchange data as Base64 text without line breaks.
 * encrypt turns a string into Base64 ciphertext, and both decrypt methods take Base64 input and
 * return the plaintext. Each call builds its own Cipher, so no state is shared between calls.
 */
package com.dalsaria.ralrerix.hades.device.info;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * desc : des 加解密
 */
public final class DesCrypto {

    private DesCrypto() {

    }

    /**
     * des 解密
     */
    public static String decrypt(String key, byte[] iv, String data) throws Exception {
        // The key and IV are used as given, and DES in CBC mode needs an 8-byte IV or init throws.
        // Strings become bytes, and bytes become strings, in the platform default charset on both
        // the encrypt and decrypt side.
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, zeroIv);
        byte[] decryptedData = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(decryptedData);
    }


    /**
     * des 加密
     */
    public static String encrypt(String key, byte[] iv, String data) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, zeroIv);
        byte[] encryptedData = cipher.doFinal((data.getBytes()));
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }


    /**
     * des 解密，输入，返回的都是 byte[]
     */
    public static byte[] decryptBytes(String key, byte[] iv, byte[] data) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, zeroIv);
        // The input bytes are Base64 text, not raw ciphertext. They are decoded before decryption,
        // and the plaintext comes back as bytes with no string conversion.
        byte[] decryptedData = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return decryptedData;
    }


}
