package com.dalsaria.leanback.component.transition;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Transition calls that exist only on newer platforms.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    public static boolean systemSupportsEntranceTransitions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean transitionGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewGroup.setTransitionGroup(transitionGroup);
        }
    }
}
