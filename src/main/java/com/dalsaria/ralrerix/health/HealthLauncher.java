package com.dalsaria.ralrerix.health;

import android.app.Activity;
import android.content.Intent;

import com.dalsaria.ralrerix.api.SystemConstants;

/**
 * Opens the fitness app through its launch intent.
 */
public final class HealthLauncher {

    private HealthLauncher() {
    }

    /**
     * Does nothing when the fitness app has no launch intent (not installed).
     */
    public static void launch(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(SystemConstants.PackageNames.FITNESS);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
