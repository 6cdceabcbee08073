/*
 * Sends the broadcast announcing that the launcher's main activity has started, either to a chosen
 * package or to the fixed monitor package.
 */
package com.dalsaria.mimir.api.util;

import android.content.Context;
import android.content.Intent;

/**
 * 负责发送启动器主界面已启动的广播
 */

public final class KSLauncherUtil {

    public static void sendLaunchedBroadcast(Context context, String servicePackageName) {
        Intent launcherIntent = new Intent("mimir.action.broadcast.launcher.main.activity.launched");
        // Setting the package limits delivery to receivers inside servicePackageName.
        launcherIntent.setPackage(servicePackageName);
        context.sendBroadcast(launcherIntent);
    }

    public static void sendLaunchedBroadcastToMonitor(Context context) {
        sendLaunchedBroadcast(context, "com.dalsaria.mimir.monitor");
    }

}
