package com.dalsaria.leradlauncher.rom.mineapp.anim;

import android.view.View;

/**
 * Told when a ViewAnimations show or hide animation of a view has finished.
 */
public interface AnimationListener {
    void onAnimationEnd(View animView);
}
