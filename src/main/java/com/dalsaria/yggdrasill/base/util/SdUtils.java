/*
 * Picks a per-package working directory through one lazily created shared instance. External
 * storage is preferred, and the app's internal cache directory is the fallback. getSdFileDir
 * records in a flag whether external storage was chosen.
 */
package com.dalsaria.yggdrasill.base.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class SdUtils {

    private boolean isSdExitAndWriteable;

    private static SdUtils instance;

    public static SdUtils getInstance() {
        synchronized (SdUtils.class) {
            if (instance == null) {
                instance = new SdUtils();
            }
        }
        return instance;
    }

    private boolean isSdcardCanWriteable() {
        String state = Environment.getExternalStorageState();
        // Returns true for every storage state except read-only. The requirement that storage be
        // MEDIA_MOUNTED comes from hasSdcard.
        return !state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
    }

    @SuppressWarnings("deprecation")
    public File getSdFileDir(Context context, String packageName) {
        File file = null;
        if (hasSdcard() && isSdcardCanWriteable()) {
            file = Environment.getExternalStorageDirectory();
            isSdExitAndWriteable = true;
        } else {
            file = context.getCacheDir();
        }

        if (file != null) {
            // For example, a packageName of "demo" gives <root>/demo, which is created together
            // with any missing parents.
            file = new File(file.getAbsolutePath() + File.separator + packageName + File.separator);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        } else {
            return null;
        }
    }

    public boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        return !TextUtils.isEmpty(status) && status.equals(Environment.MEDIA_MOUNTED);
    }

    public boolean isSdExitAndWriteable() {
        return isSdExitAndWriteable;
    }


}
