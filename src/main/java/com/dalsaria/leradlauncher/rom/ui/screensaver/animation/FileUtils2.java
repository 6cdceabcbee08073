package com.dalsaria.leradlauncher.rom.ui.screensaver.animation;

import android.util.Log;

import com.dalsaria.leradlauncher.rom.fileupload.util.FileTypeResolver;

import io.reactivex.ObservableEmitter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 复制文件/文件夹到指定路径下
 *
 */
public class FileUtils2 {

    /**
     * Takes the text after the last "/" and before the last "." (or to the end for a directory).
     * For example, "/a/b/c.jpg" with isDir false gives "c", and "/a/b" with isDir true gives "b".
     * It returns null when there is no "/" or when the last "." comes before it, as in "/a.b/c".
     */
    public static String extractName(String path,boolean isDir) {
        int start = path.lastIndexOf("/");
        int end = isDir?path.length():path.lastIndexOf(".");
        if (start != -1 && end > start) {
            return path.substring(start + 1, end);
        } else {
            return null;
        }
    }

    /**
     * Emission must finish before onComplete, so this order has to stay.
     */
    public static void scanFilesAndComplete(File file, ObservableEmitter<String> emitter) {
        emitMediaFiles(file, emitter);
        emitter.onComplete();
    }

    /**
     * @param file 源文件/文件夹
     * @param dir  需要复制到的路径
     * @return String 复制后的文件夹路径，失败返回null
     */
    public static String copyFile(File file, File dir,String name) {
        // In directory mode, dir is the target folder, made if it is missing. Subfolders recurse
        // with their own name appended to dir, and files are written into dir under their own
        // name, so the tree layout is kept. The name argument only matters for a single file.
        boolean isDirectory = file.isDirectory();
        if (isDirectory) {
            // dir是路径
            if (dir.exists() || dir.mkdirs() ) {
                File[] files = file.listFiles();
                if (files == null) {
                    return null;
                }
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        copyFile(new File(files[i] + "/"), new File(dir.getAbsolutePath() + "/" + files[i].getName() + "/"),name);
                    } else {
                        copyFile(files[i], dir, files[i].getName());
                    }
                }
            } else {
                // file mkdirs失败
                return null;
            }
            // A directory copy returns the target's absolute path. It returns null only when the
            // listing or mkdirs fails; a failed child copy does not change the result.
            String newPath = null;
            if (dir.exists()) {
                newPath = dir.getAbsolutePath();
            }
            return newPath;
        } else {
            // Copies file to dir/name in 8 KB chunks. dir must already exist, or opening the
            // output throws and the method returns null.
            BufferedInputStream inBuff = null;
            BufferedOutputStream outBuff = null;
            try {
                // 新建文件输入流并对它进行缓冲
                inBuff = new BufferedInputStream(new FileInputStream(file));
                // 新建文件输出流并对它进行缓冲
                outBuff = new BufferedOutputStream(new FileOutputStream(dir+"/"+name));
                // 缓冲数组
                byte[] b = new byte[1024 * 8];
                int len;
                while ((len = inBuff.read(b)) != -1) {
                    outBuff.write(b, 0, len);
                }
                // Flushes so the buffered bytes reach the file before the path is returned. The
                // finally block then closes both streams.
                outBuff.flush();
                String newPath = null;
                if (dir.exists()) {
                    newPath = dir.getAbsolutePath();
                }
                return newPath;

            } catch (Exception e) {
                // Any failure while opening, reading or writing ends at the null return below.
                e.printStackTrace();
            } finally {
                try {
                    // 关闭流
                    if (inBuff != null)
                        inBuff.close();
                    if (outBuff != null)
                        outBuff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;

        }

    }

    public static String stripFileScheme(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring(7);
        }
        return path;
    }

    /**
     * Depth-first walk. A null listing, meaning dir is not a folder or can't be read, quietly
     * emits nothing for that branch.
     */
    public static void emitMediaFiles(File dir, ObservableEmitter<String> emitter) {
        try {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                emitMediaFiles(file, emitter);
            } else if (FileTypeResolver.getInstance().getFileType(file) == 2) {
                Log.i("MediaScan",file.getAbsoluteFile().toString()+"-----");
                emitter.onNext(file.getAbsoluteFile().toString());
            }
        }
        } catch (Exception e) {
            // Each recursive call has its own try, so an exception is passed to onError from the
            // level where it happened.
            emitter.onError(e);
        }
    }
}
