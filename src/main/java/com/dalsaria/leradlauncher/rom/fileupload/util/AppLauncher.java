package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leradlauncher.rom.fileupload.FloatingToast;
import com.dalsaria.yggdrasill.base.util.FileUtils;
import com.dalvino.downloader.DownloadManager;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.listener.DownloadObserver;

import java.io.File;

/**
 * Opens received files in other apps and fetches the plugin app a file type needs.
 */
public class AppLauncher {

    /**
     * Plays a local video with an app that views video; packageName, when given, picks the app.
     */
    public static boolean playVideoUri(Context context, String filePath, boolean clearTop, String packageName, String className, Bundle extras) {
        return view(context, filePath, "video/*", clearTop, packageName, className, extras);
    }

    /**
     * Opens a local file with an app that views its MIME type.
     */
    public static boolean openFile(Context context, String filePath, boolean clearTop, String packageName, String className, Bundle extras) {
        return view(context, filePath, FileTypeResolver.getInstance().getMimeType(filePath), clearTop, packageName, className, extras);
    }

    private static boolean view(Context context, String filePath, String mimeType, boolean clearTop, String packageName, String className, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileUtils.getUri(context, new File(filePath));
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (packageName != null && className != null) {
            intent.setClassName(packageName, className);
        } else if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows the waiting view while the plugin apk downloads (reurl and reurl2 are the download's
     * other sources), then hands the apk to the installer; its install event opens the waiting file.
     */
    public static void downloadPluginWithView(final Context context, final FloatingToast floatingToast, final View view, boolean fillscreen,
                                              final String downloadUrl, String reurl, String reurl2) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        floatingToast.showView(view, fillscreen);
        final DownloadManager downloadManager = DownloadManager.getInstance(context);
        downloadManager.addObserver(new DownloadObserver() {
            @Override
            public void onEntryChanged(DownloadEntry entry) {
                if (!downloadUrl.equals(entry.url)) {
                    return;
                }
                switch (entry.status) {
                    case completed:
                        downloadManager.removeObserver(this);
                        floatingToast.removeView(view);
                        File apk = downloadManager.getDownloadFile(entry.url);
                        CarpoInstallerImpl.getInstance().install(context, entry.url, apk.getAbsolutePath(), false);
                        break;
                    case cancelled:
                    case error:
                        downloadManager.removeObserver(this);
                        floatingToast.removeView(view);
                        break;
                    default:
                        break;
                }
            }
        });
        downloadManager.download(new DownloadEntry(downloadUrl, downloadUrl, null, null, null, null, 0, reurl, reurl2));
    }
}
