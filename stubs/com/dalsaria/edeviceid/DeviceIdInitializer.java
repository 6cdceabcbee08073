// Stand-in for the maker's device-id library (com.dalsaria.edeviceid, absent): keeps the application for the id lookups.
package com.dalsaria.edeviceid;

import android.app.Application;

public final class DeviceIdInitializer {
    static Application application;

    private DeviceIdInitializer() {
    }

    public static void init(Application app, String packageName, String versionCode, String versionName,
                            String channel, boolean debug) {
        application = app;
    }
}
