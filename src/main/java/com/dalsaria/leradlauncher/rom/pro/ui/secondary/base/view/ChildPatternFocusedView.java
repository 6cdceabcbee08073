/*
 * Lottie view that plays a looping animation only while it has focus. Gaining focus points the
 * image assets folder at the current image name, loads the animation file through LottiePaths and
 * starts it; losing focus stops it and clears the image. Window focus changes pause and resume it
 * only while the view is focused, and detaching always stops it and clears the image.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;

public class ChildPatternFocusedView extends LottieAnimationView {
    private static final String defaultAnimFile = "child_anim.json";
    private String animFile = defaultAnimFile;
    private String imageName = "";
    private boolean focused;

    public ChildPatternFocusedView(Context context) {
        super(context);
        initViews();
    }

    public ChildPatternFocusedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChildPatternFocusedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
    }

    /**
     * Takes effect on the next focus gain, since the animation is loaded only in setFocused.
     */
    public void setAnimFile(String animFile) {
        this.animFile = animFile;
    }

    public void setImageName(String slug) {
        // null is stored as an empty string so the folder path built in setFocused never contains
        // "null".
        imageName = slug == null ? "" : slug;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,
            @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        setFocused(gainFocus);
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        if (this.focused) {
            // Folder and animation are set again on each focus gain, so changes from setImageName
            // and setAnimFile are picked up then.
            setImageAssetsFolder("images/" + imageName);
            setAnimation(LottiePaths.resolvePath(animFile));
            // loop forever
            setRepeatCount(-1);
            // Guarded so a repeated focus call does not restart an animation already running.
            if (!isAnimating()) {
                playAnimation();
            }
        } else {
            cancelAnimation();
            setImageBitmap(null);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        isFocused();
        // Window focus only pauses and resumes the animation while the view itself is focused; an
        // unfocused view stays stopped.
        if (focused) {
            if (hasWindowFocus) {
                playAnimation();
            } else {
                cancelAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
        setImageBitmap(null);
    }
}
