/*
 * Endless loop that sleeps first, 5 seconds in debug mode or Alps's report interval otherwise,
 * then calls trackStartup and deleteEvents, so the first scan comes one interval after start. Any
 * exception makes it submit a new ScanTask through the manager and end.
 */
package com.dalsaria.alps.watch;

import com.dalsaria.alps.Alps;

public class ScanTask implements Runnable {

    private WatchManager manager;

    public ScanTask(WatchManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // 每隔一段时间扫描一次
                if (Alps.getInstance().getConfig().isDebugMode()) {
                    Thread.sleep(5 * 1000);
                } else {
                    long periods = Alps.getInstance().getReportInterval();
                    Thread.sleep(periods);
                }

                Alps.getInstance().trackStartup();
                Alps.getInstance().deleteEvents();
            }
        } catch (Exception exception) {
            manager.startScanning();
            exception.printStackTrace();
        }
    }
}
