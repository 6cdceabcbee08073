/*
 * Keeps a static reference to the running application and forwards one custom broadcast action to
 * the subclass through onServiceAction. The receiver is registered in attachBaseContext, before
 * onCreate sets the static instance, and is unregistered in onTerminate.
 */
package com.dalsaria.ralrerix.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

public abstract class BaseApplication extends Application {


    /**
     * Null until onCreate runs.
     */
    private static BaseApplication instance;
    protected EtnaReceiver receiver;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the receiver exists before getInstance() returns this object.
        registerEtnaReceiver();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }


    private void registerEtnaReceiver() {
        receiver = new EtnaReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ralrerix.service.etna");
        registerReceiver(receiver, filter);
    }


    /**
     * Called on the main thread by the receiver, always with the one filtered action string.
     */
    public abstract void onServiceAction(@NonNull String actionName);


    private class EtnaReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionName = intent.getAction();
            // The filter admits only this action, so this check mainly excludes a null action.
            if ("ralrerix.service.etna".equals(actionName)) {
                onServiceAction(actionName);
            }
        }
    }
}
