/*
 * Shows a collect toggle whose icon depends on two flags, focus and collected, and plays a
 * one-shot Lottie animation when the user confirms. parseAttributes reads the resting icon from
 * the theme, and onLayoutInflated binds the three child views and draws that icon. After that,
 * focus changes, setCollected and the confirm key each redraw the icon from the current flags. The
 * confirm key only animates toward the opposite of collected; the collected flag itself changes
 * only through setCollected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.ralrerix.launcher.home.R;

public class MediaHeaderItemCollectionView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {

    XView bgView;
    XImageView iconView;
    LottieAnimationView animView;


    public MediaHeaderItemCollectionView(Context context) {
        super(context);
    }

    public MediaHeaderItemCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaHeaderItemCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tertical_media_header_item_collection;
    }

    @Override
    public void onLayoutInflated() {
        animView = findViewById(R.id.view_tertical_media_header_item_collection_anim);
        bgView = findViewById(R.id.view_tertical_media_header_item_collection_bg_v);
        iconView = findViewById(R.id.view_tertical_media_header_item_collection_icon_iv);

        // Uses whatever iconRes holds at this point; a value passed to setIconRes later is not
        // drawn until the next focus change or setCollected call.
        iconView.setImageDrawable(ResourceUtil.getAppDrawable(iconRes));
        setEventListener(this);
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {
        iconRes = ResourceUtil.resolveAttrResourceId(getContext(), R.attr.theme_collection_icon);
    }

    public boolean isCollected() {
        return collected;
    }

    private boolean focused;
    private boolean collected;
    private int iconRes;

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the key-down half of a confirm press triggers, so one press animates once; the
        // event is still handed to super whatever happens here.
        if (KeyUtils.isConfirmKey(event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Animates toward the opposite state: with collected false this plays the collect
            // animation, with collected true it shows the plain icon and stops any animation.
            playCollectAnimation(!collected);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Stores the resting icon only; nothing is redrawn here.
     */
    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focus flag is cached so setCollected can pick the right icon later without a focus
        // event.
        this.focused = hasFocus;
        bgView.setSelected(hasFocus);
        // Collected always shows icon_media_collect whatever the focus; otherwise focus picks
        // icon_collection_foc and no focus picks the themed iconRes, e.g. collected false and
        // focused true gives icon_collection_foc.
        iconView.setImageDrawable(ResourceUtil.getAppDrawable(hasFocus ? (collected ? R.drawable.icon_media_collect : R.drawable.icon_collection_foc) : (collected ? R.drawable.icon_media_collect : iconRes)));
    }

    public void setCollected(boolean collected) {
        // Un-collecting hides the animation view, so whatever the Lottie view last showed
        // disappears with it; collecting leaves it as is.
        if(!collected) {
            ViewUtils.makeGone(animView);
        }
        this.collected = collected;
        // Same icon rule as onFocusChange, using the cached focus flag.
        iconView.setImageDrawable(ResourceUtil.getAppDrawable(focused ? (this.collected ? R.drawable.icon_media_collect : R.drawable.icon_collection_foc) : (this.collected ? R.drawable.icon_media_collect : iconRes)));
    }

    /**
     * 播放收藏动画
     * @param toCollect 是否播放用户点击以后到收藏动画
     */
    public void playCollectAnimation(boolean toCollect) {
        if(toCollect) {
            ViewUtils.show(animView);
            animView.setImageAssetsFolder(LottiePaths.rootPath());
            animView.setAnimation(LottiePaths.resolvePath("collect.json"));
            // A repeat count of 0 plays collect.json once.
            animView.setRepeatCount(0);
            // Clearing earlier listeners first keeps repeated presses from stacking several
            // listeners that would all toggle iconView.
            animView.removeAllAnimatorListeners();
            animView.playAnimation();

            // The static icon is hidden while the animation runs and shown again when it ends, so
            // the two views do not show together.
            animView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ViewUtils.show(iconView);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ViewUtils.makeGone(iconView);
                }
            });
        }
        else {
            ViewUtils.show(iconView);
            ViewUtils.makeGone(animView);
            // Cancelling and clearing the bitmap apply only mid-animation; an idle animation view
            // is just hidden.
            if(animView.isAnimating()) {
                animView.cancelAnimation();
                animView.setImageBitmap(null);
            }
        }
    }
}
