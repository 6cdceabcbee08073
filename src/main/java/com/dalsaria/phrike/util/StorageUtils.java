/*
 * Checks whether a directory can be written by creating it if needed and writing and deleting a
 * probe file. Also reports total and free space for a path through StatFs.
 */
package com.dalsaria.phrike.util;

import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StorageUtils {
    public static boolean canWriteTo(String path) {
        File f = new File(path);
        Log.d("test", "downloadManager: " + f.getAbsolutePath());
        // Permissions are set before the directory is created, and the result is not checked.
        setPermissive(f.getAbsolutePath());
        if (!f.isDirectory()) {
            // mkdirs also fails when the path exists as a regular file, which gives false.
            if (!f.mkdirs()) {
                return false;
            }
        }
        f = new File(path, "dbmt.txt");
        setPermissive(f.getAbsolutePath());

        try {
            // A leftover probe file is removed first so that createNewFile can return true.
            if (f.exists()) {
                f.delete();
            }
            if (!f.createNewFile()) {
                return false;
            }
            OutputStream out = new FileOutputStream(f);
            try {
                // Writes 15 bytes; any write or close error is caught below and gives false.
                out.write("abcdefghi!@#$%^".getBytes());
                out.flush();
            } finally {
                out.close();
            }
            Log.d("test", "SDPermission: f's length " + f.length());
            // The probe file is removed, and the delete result is not checked.
            f.delete();
            Log.d("test", "SDPermission: it has the permission to write");
            return true;
        } catch (FileNotFoundException e) {
            Log.d("test", "SDPermission: fileNotFoundException");
            return false;
        } catch (IOException e) {
            Log.d("test", "SDPermission: IOException");
            return false;
        }
    }

    public static void setPermissive(String filePath) {
        try {
            File file = new File(filePath);
            // Read and execute are granted to everyone, write only to the owner; the boolean
            // results are ignored.
            file.setReadable(true, false);
            file.setExecutable(true, false);
            file.setWritable(true, true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static long[] getStorageSizes(String path) {
        // Holds total bytes at index 0 and available bytes at index 1, and stays at zeros if
        // StatFs fails.
        long[] result = new long[]{0L, 0L};
        try {
            File file = new File(path);
            StatFs fs = new StatFs(file.getPath());
            long blocSize = fs.getBlockSize();
            long count = fs.getBlockCount();
            long availableBlocks = fs.getAvailableBlocks();
            result[0] = blocSize * count;
            result[1] = blocSize * availableBlocks;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

  public static long getAvailableMb(String downloadPath) {

    try {
      StatFs fs = new StatFs(downloadPath);
      long blocSize = fs.getBlockSize();
      long availableBlocks = fs.getAvailableBlocks();
      // Integer division rounds down, e.g. 4096-byte blocks times 1000 free blocks is 4,096,000
      // bytes, which gives 4000 KiB and then 3 MiB.
      return blocSize * availableBlocks / 1024 / 1024;
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Zero on failure, which callers cannot tell apart from a full volume.
    return 0;
  }
}
