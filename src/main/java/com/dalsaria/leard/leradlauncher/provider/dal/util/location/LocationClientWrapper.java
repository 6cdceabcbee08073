/*
 * Owns one location-SDK LocationClient per instance and configures it at construction with a
 * default option. That option asks for address, location description and POI list, uses a scan
 * span of 3000 and keeps GPS off. Listeners registered here receive results after start is called.
 * start and stop check isStarted under a shared lock, so repeated calls do nothing extra.
 * getOption reflects only options passed to setOption, not the default one.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientWrapper {
    private LocationClient client = null;
    /**
     * Guards client creation and the isStarted check-then-act in start and stop, so two threads
     * cannot both start or stop the client.
     */
    private Object lock = new Object();

    private LocationClientOption userOption;
    private LocationClientOption defaultOption;

    public LocationClientWrapper(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(buildDefaultOption());
            }
        }
    }

    private LocationClientOption buildDefaultOption() {
        // Built once and cached in defaultOption, so later calls return the same object.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setOpenGps(false);
            defaultOption.setIsNeedAltitude(false);
        }
        return defaultOption;
    }

    public boolean addLocationListener(BDAbstractLocationListener listener) {
        // A null listener is not registered, and false tells the caller so.
        if (listener != null) {
            client.registerLocationListener(listener);
            return true;
        }

        return false;
    }

    public void removeLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean isHotSpotEnabled() {
        return client.requestHotSpotState();
    }

    public void restart() {
        if (client != null) {
            client.restart();
        }
    }

    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    public boolean setOption(LocationClientOption option) {
        if (option != null) {
            // A running client is stopped before the new option is applied and is not restarted
            // here; callers must call start again to resume updates.
            if (client.isStarted()) {
                client.stop();
            }

            userOption = option;
            client.setLocOption(userOption);
            return true;
        }

        return false;
    }

    public boolean isStarted() {
        return client.isStarted();
    }

    public LocationClientOption getOption() {
        // Without a prior setOption this returns a new blank option that is stored but not applied
        // to the client, so it does not describe the client's current default settings.
        if (userOption == null) {
            userOption = new LocationClientOption();
        }
        return userOption;
    }
}
