/*
 * Passes files between cut, copy and paste through the system text clipboard by storing a file
 * path as plain text. A cut stores the path behind the CUT_TAG marker and a copy stores it bare.
 * getFileFromClipboard strips the marker to recover the file, isFileOnClipboardToCut tells the two
 * cases apart, and deleteFileOnClipboard removes the file the clipboard names.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.content.Context;
import android.text.ClipboardManager;

import java.io.File;

public class CutCopyUtils {

    /**
     * Prefix that marks a cut; e.g. cutting /sdcard/a.txt stores
     * "#this_file_is_to_cut#/sdcard/a.txt".
     */
    private static final String CUT_TAG = "#this_file_is_to_cut#";

    /**
     * 复制文件到粘贴板
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    public static boolean copyFileToClipboard(Context context, String filePath) {
        // A null path or a file that does not exist leaves the clipboard untouched and returns
        // false.
        if (filePath == null || !new File(filePath).exists()) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (filePath != null) {
            clipboardManager.setText(filePath);
        }
        return true;
    }

    /**
     * 剪切文件到粘贴板
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    public static boolean cutFileToClipboard(Context context, String filePath) {
        if (filePath == null || !new File(filePath).exists()) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (filePath != null) {
            clipboardManager.setText(CUT_TAG + filePath);
        }
        return true;
    }


    /**
     * 删除粘贴板内的文件
     *
     * @param context 上下文
     */
    public static boolean deleteFileOnClipboard(Context context) {
        // Deletes whatever existing file the clipboard text names, whether it was cut or copied;
        // File.delete returns false for a non-empty directory, and this passes that on.
        File f = getFileFromClipboard(context);
        return f != null && f.delete();
    }

    /**
     * 获去粘贴板的文件
     *
     * @param context 上下文
     */
    public static File getFileFromClipboard(Context context) {
        File f;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Text that names no existing file, including any unrelated text on the clipboard, yields
        // null.
        if (clipboardManager.hasText() && clipboardManager.getText() != null) {
            // replace removes every occurrence of the marker, not only the prefix; e.g.
            // "#this_file_is_to_cut#/sdcard/a.txt" gives "/sdcard/a.txt".
            String filePath = clipboardManager.getText().toString().replace(CUT_TAG, "");
            f = new File(filePath);
            if (f.exists()) {
                return f;
            }
        }
        return null;
    }

    /**
     * 获取粘贴板是否是需要剪切的文件
     *
     * @param context 上下文
     * @return 是否要剪切
     */
    public static boolean isFileOnClipboardToCut(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        boolean result = false;
        if (clipboardManager.hasText()) {
            CharSequence str = clipboardManager.getText();
            if (str != null) {
                // Any text containing the marker anywhere counts as a cut, whether or not the file
                // still exists.
                if (str.toString().contains(CUT_TAG)) {
                    result = true;
                }
            }
        }
        return result;
    }
}
