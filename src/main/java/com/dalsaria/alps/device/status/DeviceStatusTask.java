package com.dalsaria.alps.device.status;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.device.base.BaseDeviceTask;

public class DeviceStatusTask extends BaseDeviceTask implements Reportable {

    public DeviceStatusTask() {
        init();
    }

    @Override
    public void execute() {

        // Collection runs on the shared executor, so execute() returns without waiting.
        Alps.getInstance().getExecutor().execute(new DeviceStatusCollector());
    }

    private void init() {

    }

}
