package com.dalsaria.yggdrasill.base.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * File helpers of the file manager: names, extensions and types, copy, delete, rename.
 */
public class FileUtils {

    public enum FileType {
        none, folder, apk, video, img, mp3, recommend
    }

    private static final String[] MUSIC = {"mp3", "wav", "wma", "aac", "flac", "ape", "ogg", "m4a", "amr", "mid"};
    private static final String[] PHOTO = {"jpg", "jpeg", "png", "bmp", "gif", "webp"};
    private static final String[] VIDEO = {"mp4", "mkv", "avi", "rmvb", "rm", "flv", "wmv", "mov", "3gp", "ts", "m2ts", "mpg", "mpeg", "vob", "webm", "m4v"};

    /**
     * The part after the last dot, lower case; "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        String name = getFileName(fileName);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        }
        int index = filePath.lastIndexOf(File.separatorChar);
        return index < 0 ? filePath : filePath.substring(index + 1);
    }

    public static boolean isMusic(String extensionName) {
        return contains(MUSIC, extensionName);
    }

    public static boolean isPhoto(String extensionName) {
        return contains(PHOTO, extensionName);
    }

    public static boolean isVideo(String extensionName) {
        return contains(VIDEO, extensionName);
    }

    public static boolean isAndroidApp(String extensionName) {
        return "apk".equalsIgnoreCase(extensionName);
    }

    private static boolean contains(String[] names, String extensionName) {
        if (extensionName == null) {
            return false;
        }
        for (String name : names) {
            if (name.equalsIgnoreCase(extensionName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A file in targetDir for a copy of source: newFile while it is free, else "name(n).ext"
     * with the counter counting up. Null when targetDir is source itself or lies inside it.
     */
    public static File getNewFile(File targetDir, File source, File newFile, AtomicInteger count) {
        String sourcePath = source.getAbsolutePath();
        String targetPath = targetDir.getAbsolutePath();
        if (targetPath.equals(sourcePath) || targetPath.startsWith(sourcePath + File.separator)) {
            return null;
        }
        if (!newFile.exists()) {
            return newFile;
        }
        String name = source.getName();
        int dot = source.isDirectory() ? -1 : name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        return getNewFile(targetDir, source, new File(targetDir, base + "(" + count.incrementAndGet() + ")" + extension), count);
    }

    /**
     * Copies a file or a whole folder; the new path, or null when the copy failed.
     */
    public static String copyFile(File source, File target) {
        try {
            copy(source, target);
            return target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void copy(File source, File target) throws IOException {
        if (source.isDirectory()) {
            if (!target.exists() && !target.mkdirs()) {
                throw new IOException("mkdirs " + target);
            }
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(target, child.getName()));
                }
            }
            return;
        }
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes a file or a folder with everything in it; the path, or null when it failed.
     */
    public static String deleteFile(String filePath) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        return delete(file) ? filePath : null;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Renames within the same folder; false when the new name is taken or the rename failed.
     */
    public static boolean renameFile(String filePath, String newName) {
        if (filePath == null || newName == null) {
            return false;
        }
        File file = new File(filePath);
        File newFile = new File(file.getParentFile(), newName);
        if (!file.exists() || newFile.exists()) {
            return false;
        }
        return file.renameTo(newFile);
    }

    /**
     * A content uri through the app's FileProvider, or a file uri where the provider does not
     * serve the path.
     */
    public static Uri getUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, PackageUtils.getFileProviderAuthority(context), file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }
}
