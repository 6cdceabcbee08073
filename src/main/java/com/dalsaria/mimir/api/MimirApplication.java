/*
 * Application subclass that passes a process-start signal through broadcasts.
 * registerProcessStartReceiver listens for the given key as an intent action and hands the
 * received action to onReceiveProcessStartMessage. sendProcessStartMessage broadcasts an intent
 * whose action is that key. A receiver must already be registered for a send to reach the
 * callback, which does nothing in this class.
 */
package com.dalsaria.mimir.api;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalsaria.mimir.api.notify.ProcessStartI;

public class MimirApplication extends Application implements ProcessStartI {


    //启动
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void registerProcessStartReceiver(String key) {
        IntentFilter intentFilter = new IntentFilter(key);
        // Each call registers a new anonymous receiver and keeps no reference to it, so
        // registering the same key twice delivers every matching broadcast twice.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                onReceiveProcessStartMessage(action);
            }
        }, intentFilter);
    }

    @Override
    public void sendProcessStartMessage(String key) {
        // No package is set on this intent, so any receiver registered for this action can get it,
        // not only the one in this process.
        sendBroadcast(new Intent(key));
    }

    @Override
    public void onReceiveProcessStartMessage(String key) {

    }

}
