/*
 * Finds the Activity behind a Context by checking its concrete type and, for a ContextWrapper,
 * recursing into its base context until an Activity turns up or the chain ends.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

public class ContextUtils {

    /**
     * 从context到activity的转换
     * @param context 要转换的context
     * @return  activity or null
     */
    @Nullable
    public static Activity getActivity(@NonNull Context context) {
        Activity  activity;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof Application) {
            // Application is itself a ContextWrapper, so this check must stay ahead of the wrapper
            // branch. Otherwise the recursion would descend into the application's base context
            // instead of stopping with null.
            activity = null;
        } else if (context instanceof ContextWrapper) {
            activity = getActivity(((ContextWrapper) context).getBaseContext());
        } else {
            activity = null;
        }

        return activity;
    }
}
