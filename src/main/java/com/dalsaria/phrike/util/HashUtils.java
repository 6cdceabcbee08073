/*
 * Turns a download URL into a file name, either a base-36 form of its MD5 hash or the URL's last
 * path segment, and computes a file's MD5 checksum as lowercase hex.
 */
package com.dalsaria.phrike.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

  /**
   * Global, mutable switch shared by every caller; when false, toFileName uses the last segment of
   * the URL instead of the hash.
   */
  public static boolean useHash = true;
  private static final int RADIX = 36;
  private static final String ALGORITHM = "MD5";

  public static String toFileName(String url) {
    // getBytes uses the platform default charset, so the hash depends on that charset for
    // non-ASCII URLs.
    byte[] digest = md5Digest(url.getBytes());
    // The digest is read as a signed number and made positive, then written with the digits 0-9
    // and a-z; leading zeros are dropped, so the name length can vary.
    BigInteger bi = new BigInteger(digest);
    String fileName = bi.abs().toString(RADIX);
    if (!useHash){
      fileName = ""+url.substring(url.lastIndexOf("/")+1);
    }
    return fileName;
  }

    private static byte[] md5Digest(byte[] source) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(ALGORITHM);
            md.update(source);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {

        }
        // Null is returned only when MD5 is unavailable.
        return null;
    }

    public static String fileMd5(File file){
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest messageDigest = java.security.MessageDigest.getInstance("md5");

            //创建输入流
            FileInputStream fileInputStream = new FileInputStream(file);

            //用于保存字节数据
            byte[] buffer=new byte[10*1024];

            //读取字节的长度
            int length=0;

            try {
                // Reads the file in 10 KiB chunks, feeding only the bytes actually read into the
                // digest.
                while((length=fileInputStream.read(buffer))!=-1){
                    //将读取的字节数据生成信息摘要
                    messageDigest.update(buffer,0,length);
                }
            } catch (Exception e) {
                fileInputStream.close();
                throw e;
            }

            //完成哈希计算,得到result
            byte[] result = messageDigest.digest();
            StringBuffer stringBuffer=new StringBuffer();
            for(byte b:result){
                //将字节数据转换成16进制
                String hexString=Integer.toHexString(b & 0x00ff);
                if(hexString.length()==1){
                    stringBuffer.append("0");
                }
                stringBuffer.append(hexString);
            }

            try {
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return stringBuffer.toString();
        } catch (Exception e){
            e.printStackTrace();
            // An empty string stands for any failure, including a missing or unreadable file.
            return "";
        }
    }
}
