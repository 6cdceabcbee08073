/*
 * Base activity that tracks whether it is paused or destroyed and pauses and resumes Glide image
 * requests for itself in step with onPause and onResume. It calls Axis.init on create and consumes
 * the menu key. Every key release stamps a static time shared by all subclasses, which
 * isInactiveTooLong compares against. Helpers set up a Lollipop slide transition and postpone the
 * enter transition; call postponeEnterTransition(true) first, then startPostponedEnterWhenReady
 * once the container is in place.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.transition.Slide;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.dalsaria.palaemon.axis.Axis;

public abstract class BaseActivity extends ContentFrameActivity {


    protected boolean paused;
    protected boolean destroyed;

    /**
     * Defers the start to the container's next animation frame, after the view has been drawn; it
     * only matters once postponeEnterTransition(true) has held the transition back.
     */
    protected void startPostponedEnterWhenReady(@NonNull final View container) {
        container.postOnAnimation(() -> ActivityCompat.startPostponedEnterTransition(BaseActivity.this));
    }

    /**
     * Static, so one value is shared by every activity of this type; it stays 0 until the first
     * key release, which makes isInactiveTooLong true until then.
     */
    public static long lastKeyUpTime;

    /**
     * Example: last key up at 1000 ms and now 12000 ms gives 11000, more than 10000, so true;
     * exactly 10000 gives false.
     */
    public static boolean isInactiveTooLong() {
        return System.currentTimeMillis() - lastKeyUpTime > 10000;
    }

    protected void setupSlideTransition() {
        // Below Lollipop no window transitions are set and the activity opens with the default
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide();
            slide.setDuration(400);
            Window window = getWindow();
            window.setEnterTransition(slide);
            // Only entering and returning use the 400 ms slide; exit and reenter are cleared.
            window.setExitTransition(null);
            window.setReturnTransition(slide);
            window.setReenterTransition(null);
        }
    }

    public boolean applyThemeBackground() {

        return this.paused;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Axis.init(this);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Consumed here, so super and the log never see the menu key.
            return true;
        }
        Log.d("BaseActivity", "onKeyDown:KeyCode:" + keyCode + "---event--" + event.getAction());
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        lastKeyUpTime = System.currentTimeMillis();
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
        // Image loads for this activity stop while it is in the background; onResume restarts
        // them.
        Glide.with(BaseActivity.this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
        Glide.with(BaseActivity.this).resumeRequests();
    }

    protected void postponeEnterTransition(boolean postpone) {
        if (postpone) {
            ActivityCompat.postponeEnterTransition(BaseActivity.this);
        }
    }

}
