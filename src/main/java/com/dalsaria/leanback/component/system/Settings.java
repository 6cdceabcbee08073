package com.dalsaria.leanback.component.system;

import android.content.Context;

/**
 * Platform switches of the row widgets: outline clipping and static shadows (both on the default side).
 */
public class Settings {

    private static Settings sInstance;

    private final boolean mOutlineClippingDisabled;
    private final boolean mPreferStaticShadows;

    private Settings(Context context) {
        mOutlineClippingDisabled = false;
        mPreferStaticShadows = false;
    }

    public static Settings getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Settings(context);
        }
        return sInstance;
    }

    public boolean isOutlineClippingDisabled() {
        return mOutlineClippingDisabled;
    }

    public boolean preferStaticShadows() {
        return mPreferStaticShadows;
    }
}
