/*
 * Shows short toasts through a lazily created singleton that uses a Context stored statically by
 * init. init must run before showToast, or showToast only logs an error. One Toast is created on
 * first use and reused, with only its text replaced on each call.
 */
package com.dalsaria.yggdrasill.filemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 描述：默认toast工具：int duration = Toast.LENGTH_SHORT;
 *
 */
public class FileManagerToastUtil {
    private Toast toast;

    private static FileManagerToastUtil toastUtil;
    private static Context context;

    public static FileManagerToastUtil getInstance() {
        if (toastUtil == null) {
            toastUtil = new FileManagerToastUtil();
        }
        return toastUtil;
    }

    public static void init(Context context) {
        FileManagerToastUtil.context = context;
    }

    @SuppressLint("ShowToast")
    public void showToast(String text) {
        if (context == null) {
            Log.e("FileManagerApplication", "context == null");
            return;
        }
        // The text passed to makeText matters only the first time, because setText on the next
        // line overwrites it on every call.
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }
}
