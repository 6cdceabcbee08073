/*
 * Endless loop that calls Alps.cancelFilter and then sleeps for Alps's check interval; any
 * exception, interrupts included, makes it ask the manager for a new ReportTask and end.
 */
package com.dalsaria.alps.watch;

import com.dalsaria.alps.Alps;

public class ReportTask implements Runnable {

    private WatchManager manager;

    public ReportTask(WatchManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            while (true) {
                Alps.getInstance().cancelFilter();
                Thread.sleep(Alps.getInstance().getCheckInterval());
            }
        } catch (Exception e) {
            manager.startReporting();
            e.printStackTrace();
        }
    }
}
