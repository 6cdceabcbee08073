/*
 * Focusable fitness tile built on XBaseItemLayout. It inflates its own layout, scales only the
 * cover layout on focus, and plays one animator set on focus: the shadow slides up from half its
 * height and fades in while the plain name fades out, and the reverse happens on blur. It listens
 * to its own click and focus events and passes them on to an optional FitnessItemClickListener and
 * FitnessItemFocusListener. When an animation ends, the selected name's marquee follows the
 * current focus. A click hides the shadow until the window regains focus with the tile still
 * focused.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

public class FitnessItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnItemClickListener, XBaseFocusItemLayout.OnFocusChangeListener {
    public static final String TAG = GVideoItemView.class.getSimpleName();

    private ShadowLayout shadowLayout;
    private XRelativeLayout coverLayout;
    public XImageView posterImage;
    private XTextView nameText;
    private XView selectBg;
    private XTextView selectNameText;

    private boolean dimWhenUnselected;

    private FitnessItemClickListener itemClickListener;
    private FitnessItemFocusListener itemFocusListener;

    public FitnessItemView(Context context) {
        super(context);
    }

    public FitnessItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitnessItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_t_etna_fitness;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Scale factors are handed to the base layout, and applyFocusScale below redirects the
        // focus scaling to coverLayout.
        setScales(1.2327586f, 1.2142857f);
        shadowLayout = (ShadowLayout)this.findViewById(R.id.item_t_etna_fitness_shadow_root);
        coverLayout = (XRelativeLayout)this.findViewById(R.id.item_t_etna_fitness_cover_rl);
        posterImage = (XImageView)this.findViewById(R.id.item_t_etna_fitness_poster_iv);
        ViewUtils.clearView(posterImage);
        nameText = (XTextView)this.findViewById(R.id.item_t_etna_fitness_name_tv);
        selectBg = (XView)this.findViewById(R.id.item_t_etna_fitness_select_bg_view);
        selectNameText = (XTextView)this.findViewById(R.id.item_t_etna_fitness_select_name_tv);
        ViewUtils.clearView(selectBg);
        // shadowLayout is kept in its selected style, so on focus the only things that change are
        // its translation and alpha from createAnimator and the state given to updateShadowFocus.
        shadowLayout.setShadowSelected(true);
        setShadowEnabled(false);
        // The casts pin the base layout's listener types, so these calls register the view with
        // the base layout rather than resolving to the FitnessItemClickListener setter declared
        // below.
        setItemClickListener((XBaseFocusItemLayout.OnItemClickListener)this);
        setEventListener((XBaseFocusItemLayout.OnFocusChangeListener)this);
    }


    /**
     * Only alpha is changed, not visibility; restoreAlpha later brings back one of the two views.
     */
    public void hideContent() {
        shadowLayout.setAlpha(0.0f);
        nameText.setAlpha(0.0f);
    }

    /**
     * Only the part that fits the current focus is restored. A focused tile gets its shadow back
     * and an unfocused one gets its plain name back, while the other part keeps whatever alpha it
     * had, such as 0 after hideContent.
     */
    public void restoreAlpha() {
        if (hasFocus()) {
            shadowLayout.setAlpha(1.0f);
        } else {
            nameText.setAlpha(1.0f);
        }
    }

    public void clearPoster() {
        posterImage.setImageDrawable(null);
        ImageLoader.recycleView(posterImage);
    }

    public void setItemClickListener(final FitnessItemClickListener c) {
        this.itemClickListener = c;
    }

    @Override
    public void onItemClick(final View view) {
        // Without a FitnessItemClickListener the click is ignored and the shadow stays. With one,
        // the shadow is set to GONE first and stays that way until onWindowFocusChanged shows it
        // again.
        if (this.itemClickListener != null) {
            hideShadow();
            this.itemClickListener.onItemClick(view);
        }
    }

    private void hideShadow() {
        if (shadowLayout.getVisibility() == View.VISIBLE) {
            shadowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Animator createAnimator(final View view, final boolean isFocus) {
        // Worked example: with shadowLayout 100 px tall, gaining focus moves it from translationY
        // 50 to 0 while alpha goes from 0 to 1, and losing focus does the reverse. The height is
        // read when the animator is built with integer division, so a height of 101 gives 50, and
        // a tile that has not been laid out yet (height 0) does not slide at all.
        final Animator focusAnimator = new MotionInterpolators.Builder().setTarget(shadowLayout).setFirstProperty(View.TRANSLATION_Y).setFirstStart((float)(isFocus ? (shadowLayout.getHeight() / 2) : 0)).setFirstEnd(isFocus ? 0.0f : ((float)(shadowLayout.getHeight() / 2))).setSecondProperty(View.ALPHA).setSecondStart((float)(isFocus ? 0 : 1)).setSecondEnd((float)(isFocus ? 1 : 0)).build().buildAnimator();
        // The plain name fades opposite to the shadow, 1 to 0 on focus and 0 to 1 on blur, so it
        // is hidden while the shadow is shown.
        final Animator alphaAnimator = new MotionInterpolators.Builder().setTarget(nameText).setFirstProperty(View.ALPHA).setFirstStart((float)(isFocus ? 1 : 0)).setFirstEnd((float)(isFocus ? 0 : 1)).build().buildAnimator();
        return AnimUtils.playSetWithTiming(150L, 0L, new Animator[] { focusAnimator, alphaAnimator });
    }

    @Override
    protected void applyFocusScale(View view, boolean hasFocus) {
        // The view passed in is ignored, and the scaling always targets coverLayout, whatever view
        // the caller gave.
        super.applyFocusScale(coverLayout, hasFocus);
    }

    @Override
    public boolean isActivated() {
        return super.isActivated();
    }

    /**
     * Both the plain and the selected label get the same text, so whichever one focus leaves
     * visible shows the same title.
     */
    public void setTitle(@NonNull final String title) {
        this.nameText.setText(title);
        this.selectNameText.setText(title);
    }

    public void loadPoster(@NonNull final String posterUrl) {
        ImageLoader.loadImage(posterUrl, this.posterImage);
    }

    /**
     * Only the plain name is recoloured; selectNameText keeps its own colour.
     */
    public void setTitleColor(final int color) {
        this.nameText.setTextColor(color);
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // This reads hasFocus() when the animation ends instead of the focus value the animation
        // was built for, so the marquee follows focus as it is at that moment.
        if (hasFocus()) {
            this.selectNameText.startMarquee();
        } else {
            this.selectNameText.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // A null view is ignored, so neither the shadow nor the outside listener hears about that
        // change.
        if (view == null) {
            return;
        }
        // The shadow's focus state is updated before the outside listener runs.
        shadowLayout.updateShadowFocus(hasFocus);
        if (itemFocusListener != null) {
            itemFocusListener.onItemFocusChanged(view, hasFocus);
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Shows the shadow again after a click hid it, but only when the window regains focus
        // while this tile still holds focus; losing window focus changes nothing.
        if (hasFocus() && hasWindowFocus) {
            shadowLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setActivated(final boolean activated) {
        super.setActivated(activated);
        // An activated tile is always set fully opaque. A deactivated tile is dimmed to 0.5 only
        // if it is also not selected and dimWhenUnselected is true; otherwise its alpha is left as
        // it was.
        if (activated) {
            setAlpha(1.0f);
        } else if (!isSelected() && dimWhenUnselected) {
            setAlpha(0.5f);
        }
    }

    public void setItemFocusListener(final FitnessItemFocusListener c) {
        this.itemFocusListener = c;
    }

    public interface FitnessItemFocusListener
    {
        /**
         * Called for each non-null focus change, after the shadow's focus state has been updated.
         */
        void onItemFocusChanged(View view, boolean hasFocus);
    }

    public interface FitnessItemClickListener
    {
        /**
         * Called on click, after the shadow has been hidden.
         */
        void onItemClick(View view);
    }
}
