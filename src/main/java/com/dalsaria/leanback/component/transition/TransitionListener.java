package com.dalsaria.leanback.component.transition;

import android.support.annotation.RestrictTo;

/**
 * A transition listener receives notifications from a transition.
 * See {@link android.transition.Transition.TransitionListener}.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TransitionListener {

    /**
     * Typed as Object, so whoever sets it must know its runtime type before casting. Every
     * callback in this class has an empty body, so a subclass overrides only the events it needs.
     * Transitions are likewise passed as Object.
     */
    protected Object mImpl;

    /**
     * Notification about the start of the transition.
     *
     * @param transition The started transition.
     */
    public void onTransitionStart(Object transition) {}

    /**
     * Notification about the end of the transition. Canceled transitions
     * will always notify listeners of both the cancellation and end
     * events. That is, {@link #onTransitionEnd(Object)} is always called,
     * regardless of whether the transition was canceled or played
     * through to completion.
     *
     * @param transition The transition which reached its end.
     */
    public void onTransitionEnd(Object transition) {}

    /**
     * Notification about the cancellation of the transition. Note that
     * cancel may be called by a parent {@link android.transition.TransitionSet} and may result in
     * each of its child transitions being canceled. Seeing this call in
     * a listener indicates only that this particular transition instance
     * has been canceled and will not transition away from the current
     * end state of the scene being transitioned.
     *
     * @param transition The transition which was canceled.
     */
    public void onTransitionCancel(Object transition) {}

    /**
     * Notification when a transition is paused.
     * Note that pause() may be called by a parent {@link android.transition.TransitionSet} and may result in
     * every child transition's instance of pause() being called.
     * Seeing this call in a listener indicates only that this particular transition instance
     * has been paused.
     *
     * @param transition     The transition which was paused.
     */
    public void onTransitionPause(Object transition) {}

    /**
     * Notification that a transition that was paused has resumed.
     * Note that resume() may be called by a parent {@link android.transition.TransitionSet} and may result in
     * every child transition's instance of resume() being called.
     * Seeing this call in a listener indicates only that this particular transition instance
     * has been resumed.
     *
     * @param transition     The transition which was resumed.
     */
    public void onTransitionResume(Object transition) {}

}
