package com.dalvino.downloader.util;

/**
 * Lets one progress report through per 100 ms; refused calls leave the last time unchanged.
 */
public class Throttle {

    private static Throttle instance;
    private final long intervalMillis = 100;
    private long lastTime;

    public static synchronized Throttle getInstance() {
        if (instance == null) {
            instance = new Throttle();
        }
        return instance;
    }

    public synchronized boolean tryAcquire() {
        long now = System.currentTimeMillis();
        if (now - lastTime >= intervalMillis) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
