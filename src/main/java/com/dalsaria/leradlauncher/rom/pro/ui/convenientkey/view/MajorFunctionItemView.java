/*
 * Focusable tile that shows an icon and a title, plus an animation view for the clear action that
 * is created only when needed. On a focus change the title is selected, slides down or back with
 * an overshoot, and the icon scales by 1.2. startAnimation creates the animation view, attaches it
 * at child index 1 and plays it. stopAnimation releases the view only while it plays. A tile whose
 * title equals the convenient_clear_all string resizes the animation view to the focus state while
 * it plays and removes it otherwise.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.ralrerix.launcher.home.R;

public class MajorFunctionItemView extends XRelativeLayout implements View.OnFocusChangeListener {
    private XTextView titleTv;
    private XImageView iconIv;

    private ChildPatternFocusedView animationView;


    public MajorFunctionItemView(Context context) {
        super(context);
        initViews();
    }

    public MajorFunctionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MajorFunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Creates the animation view on first use and attaches it again whenever it has no parent, as
     * after removeAnimationView. Index 1 puts it after the first child in drawing order. It is
     * then sized as if focused.
     */
    private void ensureAnimationView() {
        if (animationView == null) {
            animationView = new ChildPatternFocusedView(getContext());
            animationView.setImageAssetsFolder("images/clear/");
            animationView.setAnimation(LottiePaths.resolvePath("clear_memory_anim.json"));
        }
        if (animationView.getParent() == null) {
            addView(animationView, 1);
            updateAnimationLayout(true);
        }
    }

    private void lowerTitle() {
        // Slides the title 20 units down, scaled by AutoLayout, over 320 ms with an overshoot;
        // resetTitlePosition animates it back to 0 in the same way.
        titleTv.animate().setDuration(320L).translationY(AutoLayout.getInstance().scaleY(20)).setInterpolator(new OvershootInterpolator());
    }

    private void resetTitlePosition() {
        titleTv.animate().setDuration(320L).translationY(AutoLayout.getInstance().scaleY(0)).setInterpolator(new OvershootInterpolator());
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_major_function, this);
        titleTv = findViewById(R.id.view_major_function_tv);
        iconIv = (XImageView) findViewById(R.id.view_major_function_iv);

        // If no layout params are set yet, the tile gets 240 by 293 scaled units; otherwise its
        // existing params are applied again.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (null == layoutParams) {
            setLayoutParams(new ViewGroup.LayoutParams(AutoLayout.getInstance().scaleX(240), AutoLayout.getInstance().scaleY(293)));
        } else {
            setLayoutParams(layoutParams);
        }
        setFocusable(true);
        setOnFocusChangeListener(this);
    }

    private void removeAnimationView() {
        if (animationView != null && animationView.getParent() != null) {
            ((ViewGroup) animationView.getParent()).removeView(animationView);
        }
    }

    /**
     * Focused, the animation fills 240 by 240 units with no top margin. Unfocused, it shrinks to
     * 200 by 200, sits 20 units lower and is centered horizontally. The params object is reused
     * and the CENTER_HORIZONTAL rule is only ever added, so after the first unfocus it stays set
     * in the focused state too.
     */
    private void updateAnimationLayout(boolean hasFocus) {
        if (animationView != null && animationView.getParent() != null) {
            RelativeLayout.LayoutParams lp = (LayoutParams) animationView.getLayoutParams();

            if (hasFocus) {
                lp.width = AutoLayout.getInstance().scaleX(240);
                lp.height = AutoLayout.getInstance().scaleY(240);
                lp.topMargin = AutoLayout.getInstance().scaleY(0);
            } else {
                lp.width = AutoLayout.getInstance().scaleX(200);
                lp.height = AutoLayout.getInstance().scaleY(200);
                lp.topMargin = AutoLayout.getInstance().scaleY(20);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            animationView.setLayoutParams(lp);

        }
    }

    public void startAnimation() {
        ensureAnimationView();
        // Calling this again while the animation plays does not restart it.
        if (!animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    public void stopAnimation() {
        // Only when isAnimating() holds is the view detached and released; the next startAnimation then
        // builds a new one. Otherwise nothing changes.
        if (animationView != null && animationView.isAnimating()) {
            animationView.cancelAnimation();
            animationView.setImageBitmap(null);
            removeAnimationView();
            animationView = null;
        }
    }

    /**
     * The icon background is replaced on every call, but an empty title keeps the text already
     * shown.
     */
    public void bind(@DrawableRes int iconResId, String title) {
        iconIv.setBackgroundResource(iconResId);
        if (!TextFormatUtil.isEmpty(title)) {
            titleTv.setText(title);
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        titleTv.setSelected(hasFocus);

        if (hasFocus) {
            lowerTitle();
        } else {
            resetTitlePosition();
        }

        AnimPresets.OVERSHOOT_SCALE
                .get()
                .setScale(1.2f)
                .animate(iconIv, hasFocus);
        // The clear-all tile is recognised by the text it shows, so this branch depends on bind
        // having set exactly that string.
        if (titleTv.getText().toString().equals(getResources().getString(R.string.convenient_clear_all))) {
            // While isAnimating() holds, the animation view is resized to the focus state; otherwise it is
            // removed from the tile.
            if (animationView != null && animationView.isAnimating()) {
                updateAnimationLayout(hasFocus);
            } else {
                removeAnimationView();
            }
        }


    }
}
