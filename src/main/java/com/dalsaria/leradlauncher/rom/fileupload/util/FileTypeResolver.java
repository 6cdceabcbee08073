package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.webkit.MimeTypeMap;

import com.dalsaria.yggdrasill.base.util.FileUtils;

import java.io.File;

/**
 * Names and kinds of received files. The kind numbers are those the upload list switches on:
 * 1 apk, 2 image, 3 video, 4 audio, 5 other, 6 doc, 7 xls, 8 ppt, 9 pdf, 10 txt.
 */
public class FileTypeResolver {

    private static final FileTypeResolver instance = new FileTypeResolver();

    public static FileTypeResolver getInstance() {
        return instance;
    }

    /**
     * The part after the last dot of the name, lower case; null when there is none.
     */
    public String getExtension(String fileName) {
        String extension = FileUtils.getExtensionName(fileName);
        return extension.length() == 0 ? null : extension;
    }

    /**
     * The name without its path and without the part after the last dot.
     */
    public String getNameWithoutExtension(String fileName) {
        String name = FileUtils.getFileName(fileName);
        int dot = name.lastIndexOf('.');
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * The extension of a path or name, "" when there is none.
     */
    public String getFileType(String fileName) {
        return FileUtils.getExtensionName(fileName);
    }

    public int getFileType(File file) {
        String extension = FileUtils.getExtensionName(file.getName());
        if (FileUtils.isAndroidApp(extension)) {
            return 1;
        } else if (FileUtils.isPhoto(extension)) {
            return 2;
        } else if (FileUtils.isVideo(extension)) {
            return 3;
        } else if (FileUtils.isMusic(extension)) {
            return 4;
        }
        switch (extension) {
            case "doc":
            case "docx":
                return 6;
            case "xls":
            case "xlsx":
                return 7;
            case "ppt":
            case "pptx":
                return 8;
            case "pdf":
                return 9;
            case "txt":
                return 10;
            default:
                return 5;
        }
    }

    /**
     * The MIME type for the path's extension, or the any-type pattern when none is known.
     */
    public String getMimeType(String path) {
        String extension = FileUtils.getExtensionName(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType == null ? "*/*" : mimeType;
    }
}
