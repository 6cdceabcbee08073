/*
 * Holds process-wide download settings in a lazily created singleton and turns a download id or
 * file name into a file on disk. setContext must be called first: checkInitialized throws
 * PhrikeException while the context is null. resolveDownloadFile first reuses the file already
 * recorded for the id in EntityStore, through getOrCreateFile. Otherwise it takes the directory
 * set by setDownloadDir, or one found by resolveDownloadDir, creates that directory when it
 * changes, and creates a file inside it named by HashUtils.toFileName. Concurrency, retry, buffer
 * and resume values are plain settings with getters and setters.
 */
package com.dalsaria.phrike.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.database.EntityStore;
import com.dalsaria.phrike.util.HashUtils;
import com.dalsaria.phrike.util.StorageUtils;
import com.dalsaria.phrike.exception.PhrikeException;

import java.io.File;
import java.io.IOException;

public class DownloadConfig {

    /**
     * Holds an application Context. volatile makes the double-checked creation in getInstance
     * publish a fully built object.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile DownloadConfig instance;
    /**
     * Defaults are one concurrent download, one retry and buffer size 400. PhrikeDownloadService
     * compares its running task count against maxConcurrent.
     */
    private int maxConcurrent = 1;
    private int retryCount = 1;
    private int bufferSize = 400;
    private boolean resumeEnabled = true;
    /**
     * Appended to the external storage root for the second candidate in resolveDownloadDir.
     */
    private String downloadSubDir = "/dalvino_download_sdk";

    private Context context;
    /**
     * Set only through setDownloadDir. While it is empty, resolveDownloadFile resolves a directory
     * on every call and does not store the result here.
     */
    private String downloadDir;
    /**
     * The directory that resolveDownloadFile last created and made permissive. Comparing against
     * it skips mkdirs and setPermissive while the directory stays the same.
     */
    private String lastDirectory = "";

    /**
     * Compared with StorageUtils.getAvailableMb. A directory qualifies only when that value is
     * strictly greater than 200.
     */
    private int minFreeSpace = 200;

    public static DownloadConfig getInstance() {
        if (instance == null) {
            synchronized (DownloadConfig.class) {
                if (instance == null) {
                    instance = new DownloadConfig();
                }
            }
        }
        return instance;
    }

    private DownloadConfig() {
    }

    private void checkInitialized() {
        if (context == null) {
            throw new PhrikeException("you must call init first for downloadConfig in application");
        }
    }

    /**
     * Returns the first candidate that is non-empty, writable and has enough free space. With
     * external storage mounted, the order is: public Downloads, external root plus downloadSubDir,
     * the app's external files Downloads, then the external cache. Otherwise it tries the download
     * cache directory, then the app cache directory. Every return except the downloadSubDir one
     * adds a trailing slash. The later new File(dir, name) join gives the same path either way.
     */
    private String resolveDownloadDir() {
        checkInitialized();
        String downloadDir = null;

        String externalStorageState = Environment.getExternalStorageState();
        if (!TextUtils.isEmpty(externalStorageState) && externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            File downFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downFile != null) {
                downloadDir = downFile.getAbsolutePath();
                if (isSpaceEnough(downloadDir)) {
                    return downloadDir + "/";
                }
            }

            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null) {
                downloadDir = externalStorageDirectory.getAbsolutePath() + downloadSubDir;
                if (isSpaceEnough(downloadDir)) {
                    return downloadDir;
                }
            }

            if (context != null) {
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null) {
                    downloadDir = externalFilesDir.getAbsolutePath();
                    if (isSpaceEnough(downloadDir)) {
                        return downloadDir + "/";
                    }
                }

                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    downloadDir = externalCacheDir.getAbsolutePath();
                    if (isSpaceEnough(downloadDir)) {
                        return downloadDir + "/";
                    }
                }
            }
        } else {
            if (Environment.getDownloadCacheDirectory() != null) {
                downloadDir = Environment.getDownloadCacheDirectory().getAbsolutePath();
                if (isSpaceEnough(downloadDir)) {
                    return downloadDir + "/";
                }
            }

            File cacheDir = context.getCacheDir();
            if (cacheDir != null) {
                downloadDir = cacheDir.getAbsolutePath();
                if (isSpaceEnough(downloadDir)) {
                    return downloadDir + "/";
                }
            }
        }
        // checkInitialized has already passed, so context is non-null here. This fallback returns
        // the app cache directory even when it failed the space check.
        return context == null ? null : (context.getCacheDir().toString() + "/");
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getMaxConcurrent() {
        return maxConcurrent;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public String getLastDirectory() {
        return lastDirectory;
    }

    public boolean isResumeEnabled() {
        return resumeEnabled;
    }

    private boolean isSpaceEnough(String downloadDir) {
        // The three checks short-circuit, so an empty path never reaches StorageUtils.
        checkInitialized();
        return !TextUtils.isEmpty(downloadDir)
                && StorageUtils.canWriteTo(downloadDir)
                && StorageUtils.getAvailableMb(downloadDir) > minFreeSpace;
    }

    public Context getContext() {
        return context;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    private void setLastDirectory(String lastDirectory) {
        this.lastDirectory = lastDirectory;
    }

    public void setMaxConcurrent(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    public void setResumeEnabled(boolean resumeEnabled) {
        this.resumeEnabled = resumeEnabled;
    }

    @Nullable
    public File getOrCreateFile(Class<? extends DownloadEntityParent> downloadClass, String downloadId) {
        File file = null;
        DownloadEntityParent de = EntityStore.getInstance().findById(downloadClass, downloadId);
        if (de != null) {
            if (!TextUtils.isEmpty(de.getFilePath())) {
                file = new File(de.getFilePath());
                if (!file.exists()) {
                    try {
                        StorageUtils.setPermissive(de.getFilePath());
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file;
    }

    public String getDownloadDir() {
        checkInitialized();
        return downloadDir;
    }

    public File resolveDownloadFile(Class<? extends DownloadEntityParent> downloadClass, String downloadId, String fileName) {
        checkInitialized();
        // A file already recorded for this id takes precedence, so a resumed download keeps
        // writing to its earlier file.
        File file = DownloadConfig.getInstance().getOrCreateFile(downloadClass, downloadId);
        if (file != null && file.exists()) {
            return file;
        }
        String cacheDirectory = downloadDir;
        // A lookup runs only when the configured directory is empty, and its result is used for
        // this call only.
        if (TextUtils.isEmpty(downloadDir)) {
            cacheDirectory = resolveDownloadDir();
        }
        Log.d("test", "downloadManager:------------------" + cacheDirectory);

        if (!TextUtils.isEmpty(cacheDirectory)) {
            // Example: two calls that resolve the same directory create and open it only once. The
            // first call sets lastDirectory; the second finds it equal and goes straight to the
            // file.
            if (!cacheDirectory.equals(DownloadConfig.getInstance().getLastDirectory())) {
                File directory = new File(cacheDirectory);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                StorageUtils.setPermissive(cacheDirectory);
                DownloadConfig.getInstance().setLastDirectory(cacheDirectory);
            }
            String fileHash;
            // The on-disk name is the one HashUtils.toFileName produces from fileName, not
            // fileName itself.
            fileHash = HashUtils.toFileName(fileName);
            file = new File(cacheDirectory, fileHash);

            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                StorageUtils.setPermissive(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When no directory could be resolved, this is the value from getOrCreateFile: null, or a
        // File whose creation failed.
        return file;
    }

    public void setDownloadDir(String downloadDir) {
        checkInitialized();
        this.downloadDir = downloadDir;
    }

}
