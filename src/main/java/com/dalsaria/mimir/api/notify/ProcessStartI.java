package com.dalsaria.mimir.api.notify;

/**
 * Start messages between the processes of an app, by broadcast key.
 */
public interface ProcessStartI {
    void registerProcessStartReceiver(String key);

    void sendProcessStartMessage(String key);

    void onReceiveProcessStartMessage(String key);
}
