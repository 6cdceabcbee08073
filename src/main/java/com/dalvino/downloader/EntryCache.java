/*
 * Keeps the in-memory map of known entries by id, in insertion order, and notifies Observers
 * whenever an entry is put. put skips storing cancelled entries but still broadcasts them. The
 * remove methods also reach the database through DownloadDao: one updates the row, the other
 * deletes it. Only getInstance is synchronized; the map has no lock of its own.
 */
package com.dalvino.downloader;

import android.content.Context;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

class EntryCache extends Observable {

	private static EntryCache instance;
	private LinkedHashMap<String, DownloadEntry> entries;

	private final Context context;

	private EntryCache(Context context) {
		this.context = context;
		entries = new LinkedHashMap<String, DownloadEntry>();
	}

	static synchronized EntryCache getInstance(Context context) {
		if (instance == null) {
			instance = new EntryCache(context);
		}
		return instance;
	}

	/**
	 * Keeps the database row but writes the entry's current state to it, e.g. cancelled after
	 * cancelEntry.
	 */
	void remove(DownloadEntry entry) {
		entries.remove(entry.id);
		DownloadDao.getInstance(context).update(entry);
	}

    DownloadEntry getEntry(String id) {
        return entries.get(id);
    }

    void removeById(String id) {
        entries.remove(id);
        DownloadDao.getInstance(context).deleteById(id);
    }

    void put(DownloadEntry entry) {
        if (entry == null) {
            return;
        }
        // A cancelled entry is not stored again, but observers still receive it.
        if (entry.status != DownloadStatus.cancelled) {
            entries.put(entry.id, entry);
        }
        setChanged();
        notifyObservers(entry);
    }

    /**
     * Returns null rather than an empty list when no entry is paused; order follows insertion.
     */
    ArrayList<DownloadEntry> getPausedEntries() {
    	ArrayList<DownloadEntry> list = null;
    	Set<Map.Entry<String, DownloadEntry>> set = entries.entrySet();
    	for (Map.Entry<String, DownloadEntry> entry : set) {
    		if (entry.getValue().status == DownloadStatus.paused) {
    			if (list == null) {
    				list = new ArrayList<DownloadEntry>();
    			}
    			list.add(entry.getValue());
    		}
    	}
    	return list;
    }

	/**
	 * Adds without notifying observers; restoreEntries uses it when loading stored entries.
	 */
	void putEntry(String id, DownloadEntry entry) {
		entries.put(id, entry);
	}

	boolean containsEntry(String id) {
		return entries.containsKey(id);
	}
}
