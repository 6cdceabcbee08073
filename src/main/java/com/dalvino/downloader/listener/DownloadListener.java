package com.dalvino.downloader.listener;

import com.dalvino.downloader.entities.DownloadEntry;

/**
 * Receives reports from a running download: the response code, trace messages and a start after
 * a storage error.
 */
public interface DownloadListener {

    void onError(int code, String packName);

    void onProgress(String taskId, DownloadEntry entry, String message, int netCode, int netType, String packName);

    void onStart(DownloadEntry entry);
}
