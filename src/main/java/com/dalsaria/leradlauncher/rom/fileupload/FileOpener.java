package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileTypeResolver;
import com.dalsaria.yggdrasill.base.util.FileUtils;
import com.dalsaria.leradlauncher.rom.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileOpener {

    public static boolean grantAndOpen(Context context, File file) {
        try {
            FilePermissionHelper.grantFileAccess(file);
            AppUtils.installApk(file);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean openAsAudio(File file) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri file_uri = FileUtils.getUri(RalrerixApplication.instance, file);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(file_uri, "audio/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RalrerixApplication.instance.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean openAsVideo(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            Uri uri = FileUtils.getUri(RalrerixApplication.instance, file);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(uri, "video/*");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RalrerixApplication.instance.startActivity(intent);//启动Activity
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean openFile(File file) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String fileType = FileTypeResolver.getInstance().getMimeType(file.getAbsolutePath());
        Uri uri = FileUtils.getUri(RalrerixApplication.instance, file);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, fileType);
        Log.d("Config", "fileType-------------" + fileType);
        if (!fileType.equals("*/*")) {
            try {
                RalrerixApplication.instance.startActivity(intent);
            } catch (Exception ignored) {
                return false;
            }
            try {
                ArrayList<String> packageNames = listHandlingPackages(RalrerixApplication.instance, intent);
                if (packageNames.size() <= 0) {
                    return false;
                }
            } catch (Exception ignored) {
            }
            return true;
        }

        return false;
    }

    public static ArrayList<String> listHandlingPackages(Context context, Intent intent) {
        ArrayList<String> answer = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> info = pm.queryIntentActivities(intent, 0);
        if (info != null) {
            for (ResolveInfo res : info) {
                ActivityInfo ai = res.activityInfo;
                if (ai != null) {
                    answer.add(ai.packageName);
                }
            }
        }
        return answer;
    }
}
