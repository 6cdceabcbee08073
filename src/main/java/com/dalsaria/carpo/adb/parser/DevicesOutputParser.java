package com.dalsaria.carpo.adb.parser;

import android.text.TextUtils;

import com.dalsaria.carpo.adb.result.DeviceBean;
import com.dalsaria.carpo.adb.result.DevicesBean;

import java.util.ArrayList;
import java.util.List;

public class DevicesOutputParser extends OutputParser<DevicesBean> {

    private final String devicesHeader = "List of devices attached";
    private final String deviceState = "device";
    private final String offlineState = "offline";

    @Override
    public DevicesBean createResult(List<String> outputLines) {
        DevicesBean output = new DevicesBean();

        // The format of the output is as follows:
        // List of devices attached
        // 0460eb1b5558ee78                device
        // emulator-5554	device

        if (!outputLines.isEmpty() && devicesHeader.equalsIgnoreCase(outputLines.get(0).trim())) {
            // chomp the header
            outputLines.remove(0);
            // Iterate over each device
            List<DeviceBean> devices = new ArrayList<>();
            // The header has already been removed from the caller's list, so only device lines
            // remain.
            for (String deviceLine : outputLines) {
                // Skip empty lines and split on inner white space
                if(TextUtils.isEmpty(deviceLine)) {
                    continue;
                }
                // Splits on runs of whitespace: "emulator-5554\tdevice" gives ["emulator-5554",
                // "device"].
                String[] deviceInfos = deviceLine.split("\\s{1,}");
                DeviceBean deviceBean = new DeviceBean();
                deviceBean.setDeviceName(deviceInfos[0]);
                // Only state "device" counts as connected; "offline" and any other state give
                // false.
                deviceBean.setConnected(deviceState.equalsIgnoreCase(deviceInfos[1]));
                devices.add(deviceBean);
            }
            output.setDevices(devices);
        } else {
            // Without the header, all output becomes errMsg and devices stay unset, so isEmpty is
            // true.
            super.collectOutput(outputLines, output);
        }

        return output;
    }
}
