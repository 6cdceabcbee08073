/*
 * Turns adb connect output into a ConnectBean holding one DeviceBean. Only the first line is read:
 * a known prefix sets the connected flag and the text after it becomes the device name, while any
 * other non-empty line sends the whole output to errMsg through collectOutput.
 */
package com.dalsaria.carpo.adb.parser;

import android.text.TextUtils;

import com.dalsaria.carpo.adb.result.ConnectBean;
import com.dalsaria.carpo.adb.result.DeviceBean;

import java.util.List;

public class ConnectOutputParser extends OutputParser<ConnectBean> {

    private final String connectedPrefix = "connected to ";
    private final String alreadyConnectedPrefix = "already connected to ";
    private final String unableToConnectPrefix = "unable to connect to ";

    @Override
    public ConnectBean createResult(List<String> outputLines) {
        ConnectBean output = new ConnectBean();
        DeviceBean connectedDevice = new DeviceBean();
        String resultLine;
        // The output for `adb connect` comes as a single line, just grab that.
        resultLine = outputLines.isEmpty() ? null : outputLines.get(0);

        if (!TextUtils.isEmpty(resultLine)) {
            // split(...)[1] takes the text after the prefix, so "unable to connect to emu:5555"
            // gives the name "emu:5555" with connected false.
            if (resultLine.contains(unableToConnectPrefix)) {
                // Could not connect to this device
                connectedDevice.setDeviceName(resultLine.split(unableToConnectPrefix)[1]);
                connectedDevice.setConnected(false);
            } else if (resultLine.contains(connectedPrefix)) {
                // Connected to new device
                connectedDevice.setDeviceName(resultLine.split(connectedPrefix)[1]);
                connectedDevice.setConnected(true);
            } else if (resultLine.contains(alreadyConnectedPrefix)) {
                // Already connected to this device
                connectedDevice.setDeviceName(resultLine.split(alreadyConnectedPrefix)[1]);
                connectedDevice.setConnected(true);
            } else {
                super.collectOutput(outputLines, output);
            }
        }
        // The device is set even for an empty or unrecognised line, and then its name is null and
        // connected is false.
        output.setDevice(connectedDevice);
        return output;
    }
}
