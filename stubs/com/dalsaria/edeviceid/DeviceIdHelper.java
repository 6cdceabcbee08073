// Stand-in for the maker's device-id library (com.dalsaria.edeviceid, absent): the CPU serial from /proc/cpuinfo.
package com.dalsaria.edeviceid;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    /** The "Serial" line of /proc/cpuinfo, "" where there is none. */
    public static String getCpuSerial() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("Serial")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (IOException ignored) {
            // no cpuinfo
        }
        return "";
    }
}
