/*
 * Keeps one PropertyAnimator per View in a process-wide singleton map. get() creates or resets the
 * view's animator, and remove() releases it and drops the entry; PropertyAnimator calls remove()
 * itself when its animation ends or is cancelled.
 */
package com.dalsaria.leradlauncher.rom.animation;

import android.view.View;

import java.util.HashMap;

public class AnimatorManager {

    private HashMap<View, PropertyAnimator> instances = new HashMap<>();

    private static class InstanceHolder {
        static AnimatorManager instance = new AnimatorManager();
    }

    public static AnimatorManager getInstance() {
        return InstanceHolder.instance;
    }

    public void remove(View view) {
        if (instances.containsKey(view)) {
            instances.get(view).release();
            instances.remove(view);
        }
    }

    public PropertyAnimator get(View view) {
        PropertyAnimator animator;
        if (instances.containsKey(view)) {
            animator = instances.get(view);
            animator.reset();
            // Needed because reset() cancels a running animation, and that cancel callback has
            // just removed this entry through remove().
            instances.put(view, animator);
        } else {
            animator = new PropertyAnimator();
            animator.setView(view);
            //必须reset一次
            animator.reset();
            instances.put(view, animator);
        }
        return animator;
    }
}
