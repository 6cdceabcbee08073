// Stand-in for the maker's device-id library (com.dalsaria.edeviceid, absent): the ids come from Android's own ids,
// so there is nothing to set up.
package com.dalsaria.edeviceid;

import android.app.Application;

public final class DeviceIdInitializer {
    private DeviceIdInitializer() {
    }

    public static void init(Application app, String packageName, String versionCode, String versionName,
                            String channel, boolean debug) {
    }
}
