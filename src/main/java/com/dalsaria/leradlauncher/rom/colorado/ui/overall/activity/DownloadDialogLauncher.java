/*
 * Starts the download dialog activity from the application context and records each package it was
 * started for, keyed by package name. remove forgets a package and, only if it had been recorded,
 * posts a ReceiverIdentity event for it on the bus. One shared instance comes from a lazily loaded
 * holder class.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.receiver2.ReceiverIdentity;

import java.util.HashMap;

public class DownloadDialogLauncher {

    private HashMap<String, Class> pendingActivities = new HashMap<>();

    public static DownloadDialogLauncher getInstance() {
        return InstanceHolder.instance;
    }

    public void launch(String appPackage, JumpConfig jumpConfig) {
        Intent intent = new Intent(RalrerixApplication.instance, OverallDownloadDialogShowActivity.class);
        // The start uses the application context rather than an activity, so the new activity
        // needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", appPackage);
        intent.putExtra("jumpConfig", jumpConfig);
        RalrerixApplication.instance.startActivity(intent);
        // A repeat launch for the same package overwrites its entry, so a single remove clears it.
        pendingActivities.put(appPackage, OverallDownloadDialogShowActivity.class);
    }

    public void remove(String identity) {
        // The dialog launched for it closes too: it finishes on a ReceiverIdentity event.
        if (pendingActivities.remove(identity) != null) {
            EventBus.getInstance().post(new ReceiverIdentity(identity));
        }
    }


    private static class InstanceHolder {
        /**
         * Created on the first getInstance call, when InstanceHolder is loaded; class
         * initialization runs this only once.
         */
        static DownloadDialogLauncher instance = new DownloadDialogLauncher();
    }
}
