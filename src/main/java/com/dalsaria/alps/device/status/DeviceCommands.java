/*
 * Holds the shell commands that DeviceStatusCollector runs to read CPU temperature and memory
 * details.
 */
package com.dalsaria.alps.device.status;

public class DeviceCommands {

    /***
     * some command
     ***/
  public final static class Commands {

    public static final String temperatureCommand = "cat /proc/mstar_dvfs/temperature";

    public static final String memInfoCommand    = "cat /proc/meminfo";

  }

}
