package com.dalvino.downloader.listener;

/**
 * Holds the one DownloadListener that download tasks report to; none until one is set.
 */
public class ListenerHolder {

    private static ListenerHolder instance;

    private DownloadListener listener;

    public static synchronized ListenerHolder getInstance() {
        if (instance == null) {
            instance = new ListenerHolder();
        }
        return instance;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
