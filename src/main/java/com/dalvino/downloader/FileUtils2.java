/*
 * Checks that a directory can be written. It creates the directory if needed, then writes, flushes
 * and deletes a small probe file. Both the directory and the probe path are first given chmod 755
 * through DownloadConfig.chmodPath.
 */
package com.dalvino.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils2 {

	public static boolean isWritableDirectory(String dirPath) {
		File dir = new File(dirPath);
		DownloadConfig.chmodPath(dir.getAbsolutePath());
        if (!dir.isDirectory()) {
            if (!dir.mkdirs()) {
                return false;
            }
        }
		File file = new File(dirPath, "dbmt.txt");
		DownloadConfig.chmodPath(file.getAbsolutePath());
        try {
            if (file.exists()) {
                file.delete();
            }
            // createNewFile returns false if the file still exists, e.g. when the earlier delete
            // failed, and that counts as not writable.
            if (!file.createNewFile()) {
            	return false;
            }
            OutputStream os = new FileOutputStream(file);
            try {
                os.write("abcdefghi!@#$%^".getBytes());
                os.flush();
            } finally {
                os.close();
            }
            file.delete();
            return true;
        } catch (IOException e) {
            return false;
        }
	}
	
}
