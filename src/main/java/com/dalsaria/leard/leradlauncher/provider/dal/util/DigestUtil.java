/*
 * Computes MD5 digests as 32-character lowercase hex, either of a string's bytes or of a file's
 * contents read in chunks. Failures give null for strings and an empty string for files.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要算法
 */
public final class DigestUtil {
    private static final String TAG = "DigestUtil";

    private DigestUtil() {
    }

    /**
     * Hashes text.getBytes(), so the platform default charset decides the result for non-ASCII
     * input; null text throws NullPointerException.
     */
    public static String md5(String text) {                                                          //对字符串进行MD5加密
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int value = digest[i];
                // Turns a signed byte into 0..255 and pads values below 16, e.g. -1 becomes "ff"
                // and 10 becomes "0a".
                if (value < 0)
                    value += 256;
                if (value < 16)
                    hex.append("0");
                hex.append(Integer.toHexString(value));
            }
            result = hex.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }


    public static String md5OfFile(File file) {

        MessageDigest messageDigest;
        RandomAccessFile randomAccessFile = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            if (file == null) {
                return "";
            }
            // A null or missing file returns "" just like a read failure, so callers get the same
            // value in all three cases.
            if (!file.exists()) return "";
            randomAccessFile = new RandomAccessFile(file, "r");
            // A 10 MiB buffer is allocated per call, whatever the file size.
            byte[] buffer = new byte[10 * 1024 * 1024];
            int len;
            while ((len = randomAccessFile.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            // Signum 1 keeps the digest positive; toString drops leading zeros, so the loop pads
            // back to 32 digits.
            String md5 = new BigInteger(1, messageDigest.digest()).toString(16);
            while (md5.length() < 32) md5 = "0" + md5;
            return md5;
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs on both success and failure once the file was opened; a close error is only
            // printed.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
