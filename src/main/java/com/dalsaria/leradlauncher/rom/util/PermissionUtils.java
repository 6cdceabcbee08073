package com.dalsaria.leradlauncher.rom.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission checks: a permission(..).rationale(..).callback(..).request() builder that
 * reports granted and denied permissions, plus the overlay, location and install-settings helpers.
 * Permissions not yet granted go through the rationale first; a rationale that does not proceed
 * reports them denied forever.
 */
public final class PermissionUtils {

    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    private final List<String> permissions;
    private RationaleCallback rationale;
    private PermissionResultListener callback;

    private PermissionUtils(String... permissions) {
        this.permissions = new ArrayList<>();
        // a group name asks for the group's permissions, a permission for itself
        for (String permission : permissions) {
            this.permissions.addAll(Arrays.asList(PermissionGroups.getPermissionsForGroup(permission)));
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(RationaleCallback rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionUtils callback(PermissionResultListener callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = RalrerixApplication.instance;
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted);
            }
            return;
        }
        if (rationale == null) {
            reportDenied(new ArrayList<String>(), denied);
            return;
        }
        rationale.onRationale(new RationaleCallback.RationaleDecision() {
            @Override
            public void proceed(boolean again) {
                // Asking again leaves them denied (this check cannot show the system dialog);
                // declining marks them denied forever so callers offer the settings page.
                if (again) {
                    reportDenied(new ArrayList<String>(), denied);
                } else {
                    reportDenied(denied, denied);
                }
            }
        });
    }

    private void reportDenied(List<String> deniedForever, List<String> denied) {
        if (callback != null) {
            callback.onDenied(deniedForever, denied);
        }
    }

    static boolean isGranted(Context context, String permission) {
        if (REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the unknown-sources page for this app in a new task; a device without the page reports
     * {@link ActivityResultHelper#RESULT_START_FAILED} to the callback.
     */
    public static void openInstallSettings(ActivityResultHelper.ActivityResultCallback callback) {
        Context context = RalrerixApplication.instance;
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onResult(ActivityResultHelper.RESULT_START_FAILED, null);
            }
        }
    }

    public interface PermissionResultListener {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface RationaleCallback {
        void onRationale(RationaleDecision rationale);

        interface RationaleDecision {
            void proceed(boolean again);
        }
    }
}
