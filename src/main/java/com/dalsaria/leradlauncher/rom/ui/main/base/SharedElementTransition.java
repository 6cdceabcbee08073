/*
 * Holds an activity and a transition name for a shared-element enter transition. Creating one
 * postpones the activity's enter transition, which then waits until startPostponedEnterTransition
 * is called, as TransitionRowPresenter does after naming the row's view.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class SharedElementTransition {
    private Activity activity;
    private String transitionName;

    private SharedElementTransition(Activity activity, String transitionName) {
        this.activity = activity;
        this.transitionName = transitionName;
        ActivityCompat.postponeEnterTransition(activity);
    }

    public static SharedElementTransition create(Activity activity, String transitionName) {
        return new SharedElementTransition(activity, transitionName);
    }

    public String getTransitionName() {
        return transitionName;
    }

    public Activity getActivity() {
        return activity;
    }

}
