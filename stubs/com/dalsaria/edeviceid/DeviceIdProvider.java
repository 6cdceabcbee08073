// Stand-in for the maker's device-id library (com.dalsaria.edeviceid, absent): the id the download server knows the device by.
package com.dalsaria.edeviceid;

import android.content.Context;

public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getDbId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
