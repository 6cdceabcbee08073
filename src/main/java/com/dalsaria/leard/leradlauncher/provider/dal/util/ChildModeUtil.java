/*
 * Writes the projector_child_mode system setting as 1 or 0; Settings.System writes need the
 * WRITE_SETTINGS permission.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.content.Context;
import android.provider.Settings;

public final class ChildModeUtil {

    public static void setChildMode(Context context, boolean childMode) {
        Settings.System.putInt(context.getContentResolver(), "projector_child_mode", childMode ? 1 : 0);
    }
}
