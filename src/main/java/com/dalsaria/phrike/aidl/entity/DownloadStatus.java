package com.dalsaria.phrike.aidl.entity;

/**
 * State of a download entry, stored by name in the entity tables.
 */
public enum DownloadStatus {
    idle, waiting, start, connecting, downloading, paused, pauseding, resumed, cancelled, completed, error
}
