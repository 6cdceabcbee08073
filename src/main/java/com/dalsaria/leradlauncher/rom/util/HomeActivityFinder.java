/*
 * Finds the activity to treat as the device's home screen and keeps it in a singleton cache.
 * findHomeActivity queries the PackageManager only while cachedHomeActivity is null. On devices
 * whose brand is Skyworth, it first looks for a MAIN activity from one fixed package. Otherwise,
 * or if that search finds nothing, it takes the first HOME activity whose app carries both the
 * system and the updated-system flags. A hit is stored and returned on later calls; a miss returns
 * null and is searched again next time.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

/**
 * homeActivity查找类
 */
public class HomeActivityFinder {
    /**
     * Null means nothing has been found yet, so a failed lookup is not remembered and is retried
     * on the next call.
     */
    private ActivityInfo cachedHomeActivity;

    /**
     * The nested holder class is initialized on the first call here, which creates exactly one
     * instance without explicit locking.
     */
    public static HomeActivityFinder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final HomeActivityFinder INSTANCE = new HomeActivityFinder();
    }

    private HomeActivityFinder() {

    }

    public ActivityInfo findHomeActivity(Context additionalContext) {
        if (cachedHomeActivity == null) {
            PackageManager pm = additionalContext.getApplicationContext().getPackageManager();

            Intent launcherIntent = new Intent();

            // The brand comparison is exact and case-sensitive, so "skyworth" in lowercase skips
            // this branch.
            if (TextUtils.equals(Build.BRAND, "Skyworth")) {
                launcherIntent.setAction(Intent.ACTION_MAIN);
                // Only the action is set here, with no category, so the result covers every MAIN
                // activity; the first one belonging to the target package wins.
                List<ResolveInfo> activities = pm.queryIntentActivities(launcherIntent, 0);

                for (ResolveInfo act : activities) {
                    if (act.activityInfo != null) {
                        if (TextUtils.equals(act.activityInfo.packageName, "com.coocaa.homeshell")) {
                            cachedHomeActivity = act.activityInfo;
                            return cachedHomeActivity;
                        }
                    }
                }
            }

            // The same intent is reused: on the Skyworth path the action is already MAIN, and
            // adding the HOME category narrows the query to home-screen activities.
            launcherIntent.setAction(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);

            List<ResolveInfo> activities = pm.queryIntentActivities(launcherIntent, 0);

            for (ResolveInfo act : activities) {
                if (act.activityInfo != null && act.activityInfo.applicationInfo != null) {
                    // Both flags must be present. A system home app that was never updated
                    // (FLAG_SYSTEM only) is skipped, as is any non-system launcher.
                    if ((act.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                            && ((act.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
                            ) {
                        cachedHomeActivity = act.activityInfo;
                        return cachedHomeActivity;
                    }
                }
            }
        }

        // Returns null when neither search matched.
        return cachedHomeActivity;
    }

}
