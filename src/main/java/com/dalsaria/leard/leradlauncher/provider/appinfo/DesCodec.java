/*
 * Stateless DES in CBC mode with PKCS5 padding. encrypt turns a string into Base64 ciphertext, and
 * the two decrypt methods reverse that, one returning a string and one returning raw bytes. Each
 * call builds its own Cipher from the key string's bytes and the given IV.
 */
package com.dalsaria.leard.leradlauncher.provider.appinfo;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DesCodec {

    public static String decrypt(String secretKey, byte[] iv, String input) throws Exception {
        // DES-CBC init throws unless the IV is 8 bytes and the key string yields a valid DES key
        // length in the platform default charset.
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DES");
        // 解密
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
        byte[] decryptedData = cipher.doFinal(Base64.decode(input, Base64.NO_WRAP));
        // Decoded with the platform default charset, matching getBytes in encrypt.
        return new String(decryptedData);
    }

    public static String encrypt(String secretKey, byte[] iv, String input) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DES");
        //加密
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
        // PKCS5 pads up to a multiple of 8: a 5-byte input gives 8 ciphertext bytes (12 Base64
        // characters), and an 8-byte input gives 16 (24 characters).
        byte[] encryptedData = cipher.doFinal(input.getBytes());
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    public static byte[] decryptBytes(String secretKey, byte[] iv, byte[] input) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DES");
        // 解密
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
        // input holds Base64 text as bytes, not raw ciphertext; a wrong key or corrupted input
        // usually fails here with BadPaddingException.
        return cipher.doFinal(Base64.decode(input, Base64.NO_WRAP));
    }

}
