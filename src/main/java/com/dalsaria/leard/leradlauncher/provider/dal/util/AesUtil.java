/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a fixed IV and a
 * key passed in by the caller, and carries ciphertext as uppercase hex. encrypt turns UTF-8 text
 * into hex through bytesToHex, and decrypt reverses it through hexToBytes. Both sides must
 * therefore use the same key and this class's IV. encryptTimestamp and logDecryptedDate apply the
 * pair to millisecond timestamps with one built-in key.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.util.Log;

import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /**
     * 加、解密的唯一参数
     */
    private static final byte[] iv = new byte[]{83, 35, 100, 104, 87, 89, 118, 8, 82, 107, 112, 66, 5, 117, 7, 90};
    private static final String charsetName = "UTF-8";

    /**
     * 解密
     */
    public static String decrypt(String sKey, String encryptedHex) throws Exception {
        // The key bytes come from the platform default charset and must total 16, 24 or 32 bytes
        // for AES, else init throws.
        byte[] raw = sKey.getBytes();
        byte[] encrypted1 = hexToBytes(encryptedHex);
        IvParameterSpec iv1 = new IvParameterSpec(iv);//使用CBC模式，需要一个向量iv，可增加加密算法的强度
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
        byte[] original = cipher.doFinal(encrypted1);
        return new String(original, charsetName);
    }

    public static String encrypt(String sKey, String cleartext) throws Exception {
        IvParameterSpec iv1 = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv1);
        byte[] encrypted = cipher.doFinal((cleartext).getBytes(charsetName));
        return bytesToHex(encrypted);
    }

    /**
     * Parses two hex digits per byte, upper or lower case, e.g. "0aFF" gives {0x0A, 0xFF}; an odd
     * trailing digit is dropped, a non-hex character throws NumberFormatException, and an empty
     * string gives null.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        } else {
            byte[] result = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length() / 2; i++) {
                int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
                result[i] = (byte) (high * 16 + low);
            }
            return result;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF makes negative bytes positive, so -1 becomes "ff" and then "FF";
            // single digits are zero-padded, so 5 becomes "05".
            String s = Integer.toHexString(bytes[i] & 0xFF);
            if (s.length() == 1) {
                s = "0" + s;
            }
            result.append(s.toUpperCase());
        }
        return result.toString();
    }

    /**
     * Returns null when encryption throws; the exception is only printed.
     */
    public static String encryptTimestamp(long timestamp) {
        String encrypt = null;
        try {
            encrypt = encrypt("AES_KEY_16_BYTES", String.valueOf(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    public static void logDecryptedDate(String date) {
        try {
            String sss = decrypt("AES_KEY_16_BYTES", date);
            Log.d("", "date:-----------------" + sss + ":" + new Date(Long.parseLong(sss)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void selfTest(String[] args) throws Exception {
        String a = encrypt("AES_KEY_16_BYTES", "" + System.currentTimeMillis());
        System.out.println(a);
        System.out.println(decrypt("AES_KEY_16_BYTES", "B149AA4B9A0C29A3B3333D5D0E8F67E1"));
        System.out.println(new Date(Long.parseLong(decrypt("AES_KEY_16_BYTES", "38165E3B341AA15B8054578314443B99"))));
    }
}
