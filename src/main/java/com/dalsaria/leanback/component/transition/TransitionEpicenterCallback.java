package com.dalsaria.leanback.component.transition;

import android.graphics.Rect;
import android.support.annotation.RestrictTo;

/**
 * A callback used to return Rect used for Transition epicenter.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class TransitionEpicenterCallback {
    /**
     * Gets epicenter bounds of transition which the scene change was initiated.
     *
     * @param transition The transition.
     * @return The Rect of transition epicenter or null if no bestowed epicenter.
     */
    public abstract Rect onGetEpicenter(Object transition);
}
