/*
 * Checks whether this app's own package has been granted a named permission.
 */
package com.dalsaria.ralrerix.sysutil;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;

public class PermissionUtils2 {

    /**
     * Returns false for a null context, a name TextFormatUtil.isEmpty rejects, a denial or any
     * exception; returns true only on PERMISSION_GRANTED.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission = false;
        if (context != null && !TextFormatUtil.isEmpty(permission)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                int checkPermision = packageManager.checkPermission(permission, context.getPackageName());
                if (checkPermision == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
            } catch (Exception e) {

            }
        }
        return hasPermission;
    }
}
