package com.dalvino.downloader.entities;

/**
 * State of a download entry; stored by name in the downloadentry table.
 */
public enum DownloadStatus {
    idle, waiting, start, connecting, downloading, paused, pauseding, resumed, cancelled, completed, error
}
