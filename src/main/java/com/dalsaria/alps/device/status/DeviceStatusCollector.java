/*
 * Gathers CPU temperature, memory and storage figures and reports them as one "device_status"
 * event. run calls collectDeviceStatus, which runs the two commands from DeviceCommands and parses
 * their text output. It then reads StatFs figures for the data and external storage directories
 * and fills the DeviceInfo field. Last, it copies those values into a string map passed to
 * Alps.reportEvent.
 */
package com.dalsaria.alps.device.status;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.tools.http.entity.DeviceInfo;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.util.ShellUtil;
import com.dalsaria.alps.util.StringUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

public class DeviceStatusCollector implements Runnable {


  private DeviceInfo deviceInfo = new DeviceInfo();

  private long[] externalStats;
  private long[] dataStats;

  /**
   * 收集设备状态的数据并上报
   */
  private void collectDeviceStatus() {

    /*
    * 执行shell命令获取CPU温度
    * */
       String temp = ShellUtil.execCommand(DeviceCommands.Commands.temperatureCommand,false).output;

       // The value after the first colon on the first line containing "CPU_0_temp" is reported
       // untrimmed; without such a line, cpuTemp stays null.
       String[] parts = temp.split("\n");

       String cpuTemp=null;

        for (String str : parts){

         if (str.contains("CPU_0_temp")){

             String[] cut = str.split(":");

             cpuTemp = cut[1];

             break;

        }
     }

         String info = ShellUtil.execCommand(DeviceCommands.Commands.memInfoCommand,false).output;

         String total = null;
         String free = null;
         // A line such as "MemTotal:  2048000 kB" becomes "2048000" once the unit is removed and
         // the text is trimmed. The loop stops as soon as both values are found.
         String[] infos = info.split("\n");

         for (String str : infos){
             if(str.contains("MemTotal")){

                 String[]    cut = str.split(":");

                 total = cut[1].replace("kB", "").trim();

                }
             else if(str.contains("MemFree")){

                 String[] cut = str.split(":");

                 free = cut[1].replace("kB", "").trim();

             }

             if(!StringUtil.isEmpty(total) && !StringUtil.isEmpty(free)){

                 break;

             }
         }

     // A value that was not found defaults to "0" before parsing.
     if(TextUtils.isEmpty(total)){

         total = "0";

    }

     if(TextUtils.isEmpty(free)){

         free = "0";

     }

     int memTotal = 0;
     int memFree = 0;

         try {

             // Example: total 2048000 and free 512000 give used 1536000. If parsing fails,
             // cacheUsed is left unset and only the stack trace is printed.
             memTotal = Integer.parseInt(total);

             memFree  = Integer.parseInt(free);

             int used = memTotal - memFree;

             deviceInfo.setCacheUsed(String.valueOf(used));

         } catch (NumberFormatException e) {

             e.printStackTrace();

         }

    deviceInfo.setCacheTotal(total);

    // Used memory is a fraction of the total, not a percentage: 1536000 / 2048000 = 0.75,
    // formatted as "0.7500".
    float cacheUsedPercent = (float)(Integer.parseInt(total) - Integer.parseInt(free)) /(float) Integer.parseInt(total);

    String    cacheUsedPercentStr = formatPercent(cacheUsedPercent);

    deviceInfo.setCacheUsedPercent(cacheUsedPercentStr);

    //设置cpu温度
    deviceInfo.setCpuTemperature(cpuTemp);

     externalStats = getExternalStorageStats();

     dataStats     = getDataStorageStats();

    long totlzzzeSpace = 0l;

    long usedSpaceExtra = 0l;

    // 外部存储与data分区可能是同一个分区，也可能是两个分区
    if(externalStats[0] == dataStats[0]){

         totlzzzeSpace    = externalStats    [0];
         usedSpaceExtra   = externalStats    [0] - externalStats    [1];

    }else{

         totlzzzeSpace    = externalStats[0] + dataStats    [0];
         usedSpaceExtra   = externalStats[0] + dataStats    [0] - externalStats    [1] - dataStats[1];

    }

       // Integer division by 1024 twice turns bytes into whole MiB: 8589934592 becomes 8192.
       deviceInfo.setDeviceSpaceTotal(  ""  + totlzzzeSpace    /1024/1024);
       deviceInfo.setDeviceSpaceUsed (  ""  + usedSpaceExtra   /1024/1024);

    // The ratio uses the rounded MiB values: 5120 / 8192 = 0.625, formatted as "0.6250".
    float percent =(float) Integer.parseInt(""  + usedSpaceExtra   /1024/1024)/(float)Integer.parseInt(""  + totlzzzeSpace    /1024/1024);

    String spaceUsedPercentStr = formatPercent(percent);

    deviceInfo.setSpaceUsedPercent(spaceUsedPercentStr);


    HashMap<String, String> map = new HashMap<>(16);
       map.put("model", "device_status");
       map.put("function", "device_info");
       map.put("cpu_temp", deviceInfo.getCpuTemperature());
       map.put("cache_total", deviceInfo.getCacheTotal());
       map.put("cache_used", deviceInfo.getCacheUsed());
       map.put("cache_used_percent", deviceInfo.getCacheUsedPercent());
       map.put("space_total", deviceInfo.getDeviceSpaceTotal());
       map.put("space_used", deviceInfo.getDeviceSpaceUsed());
       map.put("space_used_percent", deviceInfo.getSpaceUsedPercent());
       // Seconds since boot from elapsedRealtime, which includes time spent in deep sleep.
       map.put("system_run_time", String.valueOf(SystemClock.elapsedRealtime() / 1000));
    Alps.getInstance().reportEvent(map, "device_status");
  }


    /**
     * Returns {total bytes, available bytes} for the data directory. Block counts are multiplied
     * by block size as longs, and any exception leaves {0, 0}.
     */
    public static long[] getDataStorageStats(){

        long[] stats = {0l,0l};

        try {
            File file = Environment.getDataDirectory();

            StatFs statFs = new StatFs(file.getPath());

            //block 是磁盘空间分配的最小单位
            long blockSize = statFs.getBlockSize();
            long totalBlockCount = statFs.getBlockCount();
            long availableBlocks = statFs.getAvailableBlocks();

            stats[0] = totalBlockCount * blockSize;//存储空间总大小

            stats[1] = availableBlocks * blockSize;//可用空间


            } catch (Exception e) {

            }

        return stats;
    }


    /**
     * Same as getDataStorageStats, but for the external storage directory.
     */
    public static long[] getExternalStorageStats(){

        long[] stats = {0l,0l};

        try {
            File file = Environment.getExternalStorageDirectory();

            StatFs statFs = new StatFs(file.getPath());

            //block 是磁盘空间分配的最小单位
            long blockSize = statFs.getBlockSize();
            long totalBlockCount = statFs.getBlockCount();
            long availableBlocks = statFs.getAvailableBlocks();

            stats[0] = totalBlockCount * blockSize;//存储空间总大小

            stats[1] = availableBlocks * blockSize;//可用空间


        } catch (Exception e) {

        }

        return stats;
    }


    @Override
    public void run() {

        collectDeviceStatus();

    }

    /**
     * Writes the fraction with exactly four decimal places and does not scale it by 100.
     */
    public String formatPercent(float percent){

        if(StringUtil.isEmpty(String.valueOf(percent))) {

            return "0.0000";

        }

        DecimalFormat decimalFormat = new DecimalFormat("0.0000");//小数不足4位时以0补足

        return decimalFormat.format(percent);
    }

}
