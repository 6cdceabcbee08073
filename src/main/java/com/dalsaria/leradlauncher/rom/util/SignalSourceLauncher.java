/*
 * Opens the TV's input-source screen by trying device-specific routes in turn.
 * isSignalSourceSupported performs the launch itself, despite its name. On the Philips Tv918 it
 * starts the mstar settings app. On other devices it tries, in order, the stv signal-source
 * activity (after enabling a desktop tag by reflection), a Skyworth broadcast, and opening a saved
 * path through the installer, stopping at the first success. Each route returns true only if it
 * ran without an exception. hasTvSettingsApp and hasSignalSourceActivity just check that a target
 * resolves, though the latter also enables the desktop tag.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import java.lang.reflect.Method;

/**
 * 信号源跳转类
 */
public class SignalSourceLauncher {

    /**
     * stv的信号源需要先调用setEnabledDesktopTags
     */
    private static void enableSignalSourceDesktopTag() {
        // The class is loaded by name through reflection; if it is absent or any call fails, the
        // exception is swallowed and the launch carries on.
        final String className = "letv.desktop.DesktopManager";
        final String methodGetDesktopManager = "get";
        final String methodSetEnabledDesktopTags = "setEnabledDesktopTags";
        final String[] signalKeys = new String[]{
                "signal"
        };

        try {
            Class<?> desktopManagerClass = Class.forName(className);
            Method getDesktopManagerMethod = desktopManagerClass.getMethod(methodGetDesktopManager);
            // Passing null as the receiver invokes "get" as a static method.
            Object desktopManager = getDesktopManagerMethod.invoke(null);
            Method setEnabledDesktopTagsMethod = desktopManagerClass.getMethod(methodSetEnabledDesktopTags, String[].class);
            // The cast to Object makes the String[] arrive as the single argument instead of being
            // spread as varargs.
            setEnabledDesktopTagsMethod.invoke(desktopManager, (Object) signalKeys);
        } catch (Exception e) {
        }
    }

    private static boolean launchSignalSourceActivity(Context context) {
        try {
            enableSignalSourceDesktopTag();
            Intent intent = new Intent();
            // NEW_TASK is needed because the caller passes an application context rather than an
            // activity; CLEAR_TASK starts the target in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClassName("com.stv.signalsourcemanager", "com.stv.signalsourcemanager.MainActivity");
            // If the activity is not installed, the start throws, this route returns false, and
            // the next route is tried.
            context.startActivity(intent);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    private static boolean launchTvSettingsUi(Context context) {
        try {
            // getLaunchIntentForPackage returns null when the package is missing; any exception
            // from the start yields false.
            context.startActivity(RalrerixApplication.instance.getPackageManager().getLaunchIntentForPackage("mstar.tvsetting.ui"));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isSignalSourceSupported() {
        Context context = AppContextHolder.getInstance().getApplication().getApplicationContext();
        boolean result = false;
        if (SpecialDeviceUtil.detectDevice() == SpecialDeviceUtil.SpecialDevice.Philips_Tv918) {
            result = launchTvSettingsUi(context);
        } else {
            // Short-circuit order: for example, on a Skyworth box without the stv activity, the
            // first call returns false and the broadcast returns true, so isSignalPrefUnset never
            // runs.
            result = launchSignalSourceActivity(context) || sendSkyworthSourceBroadcast(context) || isSignalPrefUnset(context);
        }
        return result;
    }

    public static boolean hasTvSettingsApp() {
        return RalrerixApplication.instance.getPackageManager().getLaunchIntentForPackage("mstar.tvsetting.ui") != null;
    }

    private static boolean sendSkyworthSourceBroadcast(Context context) {
        if (SpecialDeviceUtil.detectDevice() == SpecialDeviceUtil.SpecialDevice.Skyworth) {
            try {
                // True here means only that the broadcast was sent, not that any receiver handled
                // it.
                Intent intent = new Intent("startSourceList");
                intent.putExtra("specialKey", KeyEvent.KEYCODE_TV_INPUT);
                context.sendBroadcast(intent);
                return true;
            } catch (Exception ex) {
                return false;
            }
        } else {
            return false;
        }
    }

    private static boolean isSignalPrefUnset(Context context) {
        try {
            // The stored path defaults to "" and is passed to open before it is checked. The
            // method returns true only for a non-empty stored value when open did not throw.
            String savepath = AppContextHolder.getInstance().prefsHelper.getString("PREFS_DEVICE_SIGNAL_PREFS", "");
            CarpoInstallerImpl.getInstance().open(context, savepath);
            String prefs = savepath;
            if (TextFormatUtil.isEmpty(prefs)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * resolveActivity checks for the target without launching it; the launch flags play no part in
     * resolution.
     */
    public static boolean hasSignalSourceActivity() {
        enableSignalSourceDesktopTag();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName("com.stv.signalsourcemanager", "com.stv.signalsourcemanager.MainActivity");
        return RalrerixApplication.instance.getPackageManager().resolveActivity(intent, PackageManager.GET_SIGNATURES) != null;
    }
}
