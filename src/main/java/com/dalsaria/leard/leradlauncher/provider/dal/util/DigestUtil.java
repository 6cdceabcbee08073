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

    public static String md5(String paramString) {                                                          //对字符串进行MD5加密
        String str = null;
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.update(paramString.getBytes());
            byte[] arrayOfByte = localMessageDigest.digest();
            StringBuffer localStringBuffer = new StringBuffer();
            for (int i = 0; i < arrayOfByte.length; i++) {
                int j = arrayOfByte[i];
                if (j < 0)
                    j += 256;
                if (j < 16)
                    localStringBuffer.append("0");
                localStringBuffer.append(Integer.toHexString(j));
            }
            str = localStringBuffer.toString();
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
        }
        return str;
    }


    public static String md5OfFile(File file) {

        MessageDigest localMessageDigest;
        RandomAccessFile randomAccessFile = null;
        try {
            localMessageDigest = MessageDigest.getInstance("MD5");
            if (file == null) {
                return "";
            }
            if (!file.exists()) return "";
            randomAccessFile = new RandomAccessFile(file, "r");
            byte[] buffer = new byte[10 * 1024 * 1024];
            int len;
            while ((len = randomAccessFile.read(buffer)) != -1) {
                localMessageDigest.update(buffer, 0, len);
            }
            String md5 = new BigInteger(1, localMessageDigest.digest()).toString(16);
            while (md5.length() < 32) md5 = "0" + md5;
            return md5;
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return "";
        } finally {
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
