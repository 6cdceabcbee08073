package com.dalsaria.carpo.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PermissionChecker {

    /**
     * Whether this app holds the permission; false for a null context or an empty permission.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
