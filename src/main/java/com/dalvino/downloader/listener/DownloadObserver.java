package com.dalvino.downloader.listener;

import com.dalvino.downloader.entities.DownloadEntry;

import java.util.Observable;
import java.util.Observer;

/**
 * Told of every entry the download cache publishes; other arguments are ignored.
 */
public abstract class DownloadObserver implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof DownloadEntry) {
            onEntryChanged((DownloadEntry) arg);
        }
    }

    public abstract void onEntryChanged(DownloadEntry entry);
}
