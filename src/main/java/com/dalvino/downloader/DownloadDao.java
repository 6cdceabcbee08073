/*
 * Persists DownloadEntry rows through the OrmLite DAO of one DatabaseHelper, held in a lazily
 * created singleton. Most methods are synchronized on the instance, so saves and lookups from the
 * service and tasks run one at a time. Failures are printed or logged and become false, null or no
 * effect rather than exceptions.
 */
package com.dalvino.downloader;

import android.content.Context;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadEntryInfo;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.util.ExceptionUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class DownloadDao {

	/**
	 * Not volatile; the first context passed to getInstance builds the helper, and later contexts
	 * are ignored.
	 */
	private static DownloadDao instance;

    private DatabaseHelper helper;

    private DownloadDao(Context context) {
        super();
        helper = new DatabaseHelper(context);
    }

    static DownloadDao getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDao.class) {
                if (instance == null) {
                    instance = new DownloadDao(context);
                }
            }
        }
        return instance;
    }

    synchronized void save(DownloadEntry entry) {
        saveEntry(entry);
    }

    /**
     * createOrUpdate inserts or overwrites by primary key, so saving the same entry twice leaves
     * one row; any exception gives false.
     */
    synchronized boolean saveEntry(DownloadEntry entry) {
        try {
            helper.getDao(DownloadEntry.class).createOrUpdate(entry);
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    DownloadEntry findById(String id) {
        try {
            return helper.<Dao<DownloadEntry, String>, DownloadEntry>getDao(DownloadEntry.class).queryForId(id);
        } catch (Exception e) {
            ExceptionUtils.log(e.getMessage());
            return null;
        }
    }

    /**
     * Returns the first row whose url column equals url, or null when none match or the query
     * fails.
     */
    synchronized DownloadEntry findByUrl (String url) {
        try {
            List list = helper.getDao(DownloadEntry.class).queryForEq("url", url);
            if(list != null && list.size() > 0){
                return (DownloadEntry)list.get(0);
            }
            return null;
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * A missing row reads as idle, so an entry that was never saved looks the same as an idle one.
     */
    synchronized DownloadStatus getStatus(String id) {
        DownloadEntry entry = findById(id);
        return entry != null ? entry.status : DownloadStatus.idle;
    }

    /**
     * Returns null, not an empty list, when the query fails.
     */
    synchronized protected ArrayList<DownloadEntry> loadAll() {
        try {
            return (ArrayList<DownloadEntry>) helper.getDao(DownloadEntry.class).queryForAll();
        } catch (Exception e) {
            ExceptionUtils.log(e.getMessage());
            return null;
        }
    }

    /**
     * Scans every stored row and wraps the first one with an equal packName in a
     * DownloadEntryInfo; null when none match.
     */
    synchronized DownloadEntryInfo findByPackage(String packName) {
    	List<DownloadEntry> list = loadAll();
    	for (DownloadEntry entry : list) {
    		if (entry.packName.equals(packName)) {
    			return new DownloadEntryInfo(entry);
    		}
    	}
    	return null;
    }

    synchronized void update(DownloadEntry entry) {
        try {
            helper.getDao(DownloadEntry.class).update(entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are printed only.
     */
    synchronized void deleteById(String id) {
        try {
            helper.<Dao<DownloadEntry, String>, DownloadEntry>getDao(DownloadEntry.class).deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
