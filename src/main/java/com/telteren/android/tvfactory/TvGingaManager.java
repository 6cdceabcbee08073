/*
 * Gives the app one shared entry point for Ginga operations, each forwarding to a TvGinga object
 * fetched through TvManager's getDeviceManager. getInstance creates the single instance on first
 * use. getService fetches the TvGinga on its first call and keeps it in a static field for later
 * calls. Every public method turns a RemoteException into a printed stack trace and a default
 * result of false, or null for the list.
 */
package com.telteren.android.tvfactory;

import android.os.RemoteException;

import com.telteren.android.tvapi.dtv.dvb.isdb.vo.GingaInfo;

import java.util.List;

public class TvGingaManager {
    public static TvGingaManager getInstance() {
        // The outer test skips locking once the instance exists; the inner test repeats the check
        // under the class lock so a thread that waited for the lock does not replace an instance
        // another thread just created.
        if (instance == null) {
            synchronized (TvGingaManager.class) {
                if (instance == null) {
                    instance = new TvGingaManager();
                }
            }
        }
        return instance;
    }

    private TvGingaManager() {
    }

    private static TvGinga getService() {
        // The TvGinga is fetched once and cached; if getDeviceManager returns null, the next call
        // tries again.
        if (service == null) {
            TvManager tvManager = TvManager.getInstance();
            service = tvManager.getDeviceManager();
        }
        return service;
    }

    public boolean setGingaFlag(int flag, boolean enable) {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.setOptionEnabled(flag, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The service method each wrapper calls differs from its name: isGingaRunning returns isReady,
     * isGingaReady returns isActive, isGingaBusy returns isEnabled and isGingaStopped returns
     * isSupported.
     */
    public boolean isGingaRunning() {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.isReady();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isGingaReady() {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.isActive();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isGingaBusy() {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.isEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isGingaStopped() {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.isSupported();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<GingaInfo> getGingaInfo(String param) {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.getGingaInfoList(param);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException gives null rather than an empty list, so callers must check for null.
        return null;
    }

    public boolean setGingaRange(long param, long param2) {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            // Passes both values unchanged to isWithin and returns its answer; nothing is stored
            // locally.
            return tvGinga.isWithin(param, param2);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean startGinga() {
        TvGinga tvGinga = TvGingaManager.getService();
        try {
            return tvGinga.isStarted();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static final String TAG = "TvGingaManager";
    /**
     * Package-private, so code in this package can read or replace it without going through
     * getInstance.
     */
    static TvGingaManager instance;
    private static TvGinga service;
}
