/*
 * Focusable video poster tile on XBaseItemLayout, holding a poster, a left tag image, a tag text,
 * a score and hint row, and plain and selected names. Focus scales only coverLayout and plays one
 * animator set: it lifts the extra row, slides in the shadow and fades out the plain name, and the
 * reverse happens on blur. When the animation ends, the selected name's marquee follows the
 * current focus. Clicks and focus changes come in through the view's own listeners and go on to an
 * optional VideoItemClickListener and VideoItemFocusListener; a click hides the shadow until
 * window focus returns.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTagTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

public class VideoItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnItemClickListener, XBaseFocusItemLayout.OnFocusChangeListener {
    public static final String TAG = VideoItemView.class.getSimpleName();

    private ShadowLayout shadowLayout;
    private XRelativeLayout coverLayout;
    public XImageView posterImage;
    private XImageView leftTagImage;
    public XTagTextView tagText;
    private XLinearLayout extraLayout;
    private XTagTextView scoreText;
    private XTagTextView hintText;
    private XTextView nameText;
    private XView selectBg;
    private XTextView selectNameText;

    /**
     * False until setDimWhenUnselected is called; while it is false, setActivated never changes
     * alpha.
     */
    private boolean dimWhenUnselected;

    private VideoItemClickListener itemClickListener;
    private VideoItemFocusListener itemFocusListener;

    public VideoItemView(Context context) {
        super(context);
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_video_item;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // The same factor is used on both axes and handed to the base layout, and applyFocusScale
        // sends the focus scaling to coverLayout.
        setScales(1.2142857f, 1.2142857f);
        shadowLayout = (ShadowLayout)this.findViewById(R.id.view_video_item_shadow_root);
        coverLayout = (XRelativeLayout)this.findViewById(R.id.view_video_item_cover_rl);
        posterImage = (XImageView)this.findViewById(R.id.view_video_item_poster_iv);
        // The poster, the selected background and the tag text are each given rounded clipping
        // right after lookup.
        RoundedClipHelper.applyRoundedClip(posterImage);
        leftTagImage = (XImageView)this.findViewById(R.id.view_video_item_left_tag_iv);
        tagText = (XTagTextView)this.findViewById(R.id.view_video_item_tag_tv);
        extraLayout = (XLinearLayout)this.findViewById(R.id.view_video_item_extra_root);
        scoreText = (XTagTextView)this.findViewById(R.id.view_video_item_score_tv);
        scoreText.setTypeface(Fonts.NumFont.getTypeface());
        hintText = (XTagTextView)this.findViewById(R.id.view_video_item_hint_tv);
        nameText = (XTextView)this.findViewById(R.id.view_video_item_name_tv);
        selectBg = (XView)this.findViewById(R.id.view_video_item_select_bg_view);
        selectNameText = (XTextView)this.findViewById(R.id.view_video_item_select_name_tv);
        RoundedClipHelper.applyRoundedClip(selectBg);
        RoundedClipHelper.applyRoundedClip(tagText);
        // shadowLayout stays in its selected style, so on focus only its translation, its alpha
        // and updateShadowFocus change.
        shadowLayout.setShadowSelected(true);
        setShadowEnabled(false);
        // The casts pin the base layout's listener types, so these calls do not resolve to the
        // VideoItemClickListener setter declared below.
        setItemClickListener((XBaseFocusItemLayout.OnItemClickListener)this);
        setEventListener((XBaseFocusItemLayout.OnFocusChangeListener)this);
    }

    /**
     * loadLeftTag ignores null urls, so calling this method is how a previous left tag image gets
     * removed.
     */
    public void clearLeftTag() {
        leftTagImage.setImageBitmap(null);
    }

    public void hideContent() {
        shadowLayout.setAlpha(0.0f);
        nameText.setAlpha(0.0f);
    }

    /**
     * Recycles through ImageLoader and then drops the drawable, the reverse order of resetPoster;
     * either way the poster is left empty.
     */
    public void clearPoster() {
        ImageLoader.recycleView(posterImage);
        posterImage.setImageDrawable(null);
    }

    public void clearTag() {
        // The background is set to 0, a value setTag treats as "leave unchanged". So after
        // clearTag, a setTag call with 0 or -1 keeps the background cleared.
        tagText.setText("");
        tagText.setBackgroundColor(0);
    }

    public void restoreAlpha() {
        // A focused tile restores its shadow and an unfocused one its plain name; the other part
        // keeps its current alpha, for example 0 after hideContent.
        if (hasFocus()) {
            shadowLayout.setAlpha(1.0f);
        } else {
            nameText.setAlpha(1.0f);
        }
    }

    public void setItemClickListener(final VideoItemClickListener c) {
        this.itemClickListener = c;
    }

    public void resetPoster() {
        posterImage.setImageDrawable(null);
        ImageLoader.recycleView(posterImage);
    }

    @Override
    public void onItemClick(final View view) {
        // Without a VideoItemClickListener the click is ignored and the shadow stays. With one,
        // the shadow becomes GONE until onWindowFocusChanged shows it again.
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

    /**
     * Three animators run as one set: extraLayout moves on Y, the shadow slides by half its height
     * while fading, and the name fades the opposite way. On blur, extraLayout returns from
     * -scaleY(30) to 0.
     */
    @Override
    protected Animator createAnimator(final View view, final boolean isFocus) {
        // Example: if ResourceUtil.scaleY(30) returned 45, focus would move extraLayout from
        // translationY 0 to -45, lifting the score and hint row.
        final Animator infoAnimator = new MotionInterpolators.Builder().setTarget(extraLayout).setFirstProperty(View.TRANSLATION_Y).setFirstStart(isFocus ? 0.0f : (-ResourceUtil.scaleY(30))).setFirstEnd(isFocus ? (-ResourceUtil.scaleY(30)) : 0.0f).build().buildAnimator();
        // Worked example: with shadowLayout 200 px tall, focus slides it from translationY 100 to
        // 0 while alpha goes from 0 to 1. The height is read when the animator is built, so a tile
        // that has not been laid out yet (height 0) only fades.
        final Animator focusAnimator = new MotionInterpolators.Builder().setTarget(shadowLayout).setFirstProperty(View.TRANSLATION_Y).setFirstStart((float)(isFocus ? (shadowLayout.getHeight() / 2) : 0)).setFirstEnd(isFocus ? 0.0f : ((float)(shadowLayout.getHeight() / 2))).setSecondProperty(View.ALPHA).setSecondStart((float)(isFocus ? 0 : 1)).setSecondEnd((float)(isFocus ? 1 : 0)).build().buildAnimator();
        // The plain name goes from 1 to 0 on focus and from 0 to 1 on blur, the opposite of the
        // shadow's alpha.
        final Animator alphaAnimator = new MotionInterpolators.Builder().setTarget(nameText).setFirstProperty(View.ALPHA).setFirstStart((float)(isFocus ? 1 : 0)).setFirstEnd((float)(isFocus ? 0 : 1)).build().buildAnimator();
        return AnimUtils.playSetWithTiming(150L, 0L, new Animator[] { infoAnimator, focusAnimator, alphaAnimator });
    }

    @Override
    protected void applyFocusScale(View view, boolean hasFocus) {
        // The view passed in is ignored; only coverLayout is scaled.
        super.applyFocusScale(coverLayout, hasFocus);
    }

    @Override
    public boolean isActivated() {
        return super.isActivated();
    }

    public void setHint(@Nullable final String hint) {
        // Null is passed straight to setText; setHintOrEmpty is the variant that substitutes an
        // empty string.
        hintText.setText(hint);
    }

    /**
     * Sets only the selected label, while setName sets both labels.
     */
    public void setSelectName(final String selectName) {
        selectNameText.setText(selectName);
    }

    public void setHintOrEmpty(@Nullable String hint) {
        if (hint == null) {
            hint = "";
        }
        hintText.setText(hint);
    }

    public void setNameColor(final int color) {
        // Only the plain name is recoloured; selectNameText keeps its own colour.
        nameText.setTextColor(color);
    }

    public void setName(@Nullable final String name) {
        // Both labels get the same text, so the title stays the same whichever one is showing.
        this.nameText.setText(name);
        this.selectNameText.setText(name);
    }

    public void loadLeftTag(String url) {
        // A null url leaves any existing left tag image in place; use clearLeftTag to remove it.
        if (url == null) {
            return;
        }
        ImageLoader.loadImage(url, leftTagImage);
    }

    public void loadPoster(@Nullable final String posterUrl) {
        // A null url clears the bitmap directly without going through ImageLoader.
        if (posterUrl == null) {
            posterImage.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(posterUrl, this.posterImage);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // This checks focus at the moment the animation ends, not the direction the animation was
        // built for.
        if (hasFocus()) {
            this.selectNameText.startMarquee();
        } else {
            this.selectNameText.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // A null view is ignored, so neither the shadow nor the outside listener is updated.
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
        // Brings back a shadow hidden by a click, but only when the window regains focus with this
        // tile still focused.
        if (hasFocus() && hasWindowFocus) {
            shadowLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setScore(@Nullable String score) {
        // Null becomes an empty string, so the previous score is cleared rather than passed on as
        // null.
        if (score == null) {
            score = "";
        }
        scoreText.setText(score);
    }

    @Override
    public void setActivated(final boolean activated) {
        super.setActivated(activated);
        // With dimming on, an activated tile goes to 1.0 and a deactivated, unselected one to 0.5.
        // A deactivated but selected tile keeps whatever alpha it had before.
        if (!dimWhenUnselected) {
            return;
        }
        if (activated) {
            setAlpha(1.0f);
        } else if (!isSelected()) {
            setAlpha(0.5f);
        }
    }

    public void setDimWhenUnselected(final boolean dimWhenUnselected) {
        // Takes effect on the next setActivated call; the current alpha is not changed here.
        this.dimWhenUnselected = dimWhenUnselected;
    }

    public void setItemFocusListener(final VideoItemFocusListener c) {
        this.itemFocusListener = c;
    }

    public void setTag(@Nullable String tagContent, int backgroundColor) {
        tagText.setText(tagContent == null ? "" : tagContent);
        // For 0 and -1 only the text changes and the previous background stays, so clearTag is
        // needed to remove it. Any other colour, such as 0xFF336699, is applied.
        if (backgroundColor == 0 || backgroundColor == -1) {
            return;
        }
        tagText.setBackgroundColor(backgroundColor);
    }

    public interface VideoItemFocusListener
    {
        /**
         * Called for each non-null focus change, after the shadow's focus state has been updated.
         */
        void onItemFocusChanged(View view, boolean hasFocus);
    }

    public interface VideoItemClickListener
    {
        /**
         * Called on click, after the shadow has been hidden.
         */
        void onItemClick(View view);
    }
}
