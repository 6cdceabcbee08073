package com.dalsaria.leradlauncher.rom.focus;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holder for static view helpers only; the class is final.
 */
public final class ViewUtils {
    public static void setViewState(@NonNull final View view, final int state) {

    }

    public static void clearView(@NonNull final View view) {

    }
}
