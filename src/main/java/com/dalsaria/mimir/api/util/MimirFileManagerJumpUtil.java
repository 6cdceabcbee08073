/*
 * Opens the file manager app's USB info screen for a given path, using an intent bound to the file
 * manager package.
 */
package com.dalsaria.mimir.api.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

public final class MimirFileManagerJumpUtil {


    @NonNull
    private static Intent newMarketIntent() {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dalsaria.mimir.filemanager");
        return intent;
    }

    /**
     * 打开文件管理器的U盘信息页面
     */
    public static void startFileManagerInfoActivity(Context context, String path) {
        // startActivity throws when no activity in the target package handles the action, for
        // example when the file manager is not installed; that is caught and only printed.
        try {
            String action = "mimir.action.activity.file.manager.usb.info";
            Intent intent = newMarketIntent();
            intent.putExtra("usb_bean_path", path);
            intent.setAction(action);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
