package com.dalvino.downloader;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.listener.DownloadObserver;
import com.dalvino.downloader.util.DownloadFileUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point of the downloader: sends start, pause, resume and cancel to DownloadService, reads
 * entries from the cache or the database and registers observers of entry changes.
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";

    static DownloadManager instance;

    final OkHttpClient httpClient;
    final DownloadApi downloadApi;

    private final Context context;
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onResult(String result) {
            log(result);
        }
    };

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        DownloadConfig.getInstance(this.context).initialize(null);
        httpClient = new OkHttpClient().newBuilder()
                .followRedirects(false)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .build();
        downloadApi = new DownloadApi(httpClient);
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void download(DownloadEntry entry) {
        send(entry, DownloadService.ACTION_START);
    }

    public void pause(DownloadEntry entry) {
        send(entry, DownloadService.ACTION_PAUSE);
    }

    public void resume(DownloadEntry entry) {
        send(entry, DownloadService.ACTION_RESUME);
    }

    /**
     * Cancels the entry if it is running or waiting, forgets its row and, with deleteFile, removes
     * the downloaded file of the url.
     */
    public void delete(boolean deleteFile, String url, String id) {
        DownloadEntry entry = getEntry(id);
        File file = deleteFile ? getFile(url) : null;
        if (entry != null) {
            send(entry, DownloadService.ACTION_CANCEL);
        }
        EntryCache.getInstance(context).removeById(id);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public void addObserver(DownloadObserver observer) {
        EntryCache.getInstance(context).addObserver(observer);
    }

    public void removeObserver(DownloadObserver observer) {
        EntryCache.getInstance(context).deleteObserver(observer);
    }

    /**
     * The entry held in memory, else the stored one, else null.
     */
    public DownloadEntry getEntry(String id) {
        DownloadEntry entry = EntryCache.getInstance(context).getEntry(id);
        return entry != null ? entry : DownloadDao.getInstance(context).findById(id);
    }

    public DownloadStatus getStatus(String id) {
        DownloadEntry entry = getEntry(id);
        return entry != null ? entry.status : DownloadStatus.idle;
    }

    /**
     * The file stored for this url, or null when no entry of the url has one.
     */
    public File getFile(String url) {
        return DownloadConfig.getInstance().getDownloadedFile(url, context);
    }

    /**
     * The file stored for this url, else the place a download of it is saved to.
     */
    public File getDownloadFile(String url) {
        File file = getFile(url);
        return file != null ? file : getSaveFile(url);
    }

    public File getSaveFile(String url) {
        return DownloadFileUtil.getDownloadFile(url, context);
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    private void send(DownloadEntry entry, int action) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("key_download_entry", entry);
        intent.putExtra("key_download_action", action);
        context.startService(intent);
    }
}
