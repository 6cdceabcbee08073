/*
 * Process-wide singleton gate allowing at most one acquisition per 100 milliseconds.
 */
package com.dalsaria.phrike.core;

public class RateLimiter {


    private static RateLimiter instance;
    private long intervalMillis = 100;
    private long lastTime;

    private RateLimiter() {

    }

    public synchronized static RateLimiter getInstance() {
        if (instance == null) {
            instance = new RateLimiter();
        }
        return instance;
    }

    /**
     * Example: acquired at t=1000, a call at 1099 fails and one at 1100 passes, since the test
     * uses >=.
     */
    public synchronized boolean tryAcquire() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime >= intervalMillis) {
            lastTime = currentTime;
            return true;
        }
        return false;
    }

}
