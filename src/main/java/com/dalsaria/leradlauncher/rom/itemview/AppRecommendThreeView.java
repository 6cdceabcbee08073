/*
 * Builds a recommendation card from a background image, an icon, a title, a subtitle line and an
 * optional corner tag. setContent fills the card and decides whether the subtitle line is a text
 * description or a star rating; it does not touch the tag. setTagWithColor sets the tag
 * separately. This view listens to its own focus changes: focus lifts the shadow, selects the
 * border view, zooms the whole card and scrolls the description only while it is visible.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRatingBarView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

/**
 * 应用推荐视图
 */
public class AppRecommendThreeView extends CRelativeLayout implements PalaemonFocusListener {

    /**
     * Shadow container inside the inflated layout. Its focus shadow is updated on every focus
     * change.
     */
    private ShadowLayout shadowLayout;
    /**
     * Border view. Its selected state follows focus, so a selector background can show the focus
     * frame.
     */
    private View bgView;
    private DBImageView bgImage;
    private DBImageView iconImage;
    private DBTextView descText;
    private DBTextView titleText;
    private CRatingBarView ratingBar;
    /**
     * Lazily created tag background, owned by this view only; see getTagDrawable.
     */
    private GradientDrawable tagDrawable;
    private GTagTextView tagText;
    /**
     * All constructors chain down to the three-argument form, so initView runs exactly once per
     * instance.
     */
    public AppRecommendThreeView(Context context) {
        this(context, null);
    }

    public AppRecommendThreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppRecommendThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Changes visibility only when the view is not already VISIBLE, and ignores null.
     */
    private void showView(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One drawable per view is reused and recoloured on each call; it is mutated so other views'
     * tags keep their own colour.
     */
    private GradientDrawable getTagDrawable(int color) {
        // The drawable is created on first use and then kept, so later calls only recolour it.
        if (tagDrawable == null) {
            tagDrawable = ( GradientDrawable ) ResourceUtil.getDrawable(getContext(), R.drawable.item_view_app_install_tag_shape).mutate();
        }
        tagDrawable.setColor(color);
        return tagDrawable;
    }


    public ImageView getIconImage() {
        return iconImage;
    }

    /**
     * Drops both images, for example before the view is reused for another item, so the old
     * pictures are not shown while new ones load.
     */
    public void clearImages() {
        bgImage.setImageDrawable(null);
        iconImage.setImageDrawable(null);
    }

    public void initView() {
        setFocusable(true);
        // The layout is inflated before any findViewById lookup, because the child views exist
        // only after this call.
        inflate(getContext(), R.layout.item_view_app_recommend_three, this);
        // With child clipping and padding clipping turned off, children may draw beyond this
        // view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        shadowLayout = ( ShadowLayout ) findViewById(R.id.view_app_recommend_three_shadow_layout);
        bgView = findViewById(R.id.iv_app_top_three_bg_view);//边框
        shadowLayout.setShadowSelected(true);
        bgImage = ( DBImageView ) findViewById(R.id.iv_app_top_three_bg);//图片
        RoundedClipHelper.applyRoundedClip(bgImage);

        iconImage = ( DBImageView ) findViewById(R.id.iv_app_top_three_icon);
        descText = ( DBTextView ) findViewById(R.id.tv_app_top_three_desc);
        titleText = ( DBTextView ) findViewById(R.id.tv_app_top_three_title);
        ratingBar = ( CRatingBarView ) findViewById(R.id.bar_app_top_three_rating);
        tagText = (GTagTextView) findViewById(R.id.view_app_recommend_three_tag_tv);
        RoundedClipHelper.applyRoundedClip(tagText);
        setOnPalaemonFocusListener(this);
    }

    /**
     * Each call makes the title, background and icon visible again. It then shows either the
     * description or the rating, never both: if desc is empty, for example desc "" with star 4,
     * the rating bar shows 4 and the description is hidden; if desc is "Fast", the text shows and
     * the rating bar is hidden. Both images are loaded last.
     */
    public void setContent(String bgUrl, String iconUrl, String title, String desc, int star, String tag) {
        showView(titleText);
        showView(bgImage);
        showView(iconImage);

        titleText.setText(title);
        if (TextFormatUtil.isEmpty(desc)) {
            ViewUtils.show(ratingBar);
            ViewUtils.makeGone((View) descText);
            ratingBar.setRating(star);
        } else {
            ViewUtils.show(descText);
            ViewUtils.makeGone(ratingBar);
            descText.setText(desc);
        }

        ImageLoader.loadImage(iconUrl, iconImage);
        ImageLoader.loadImage(bgUrl, bgImage);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Shadow and border state follow focus first. Then the whole card, not just its image, is
        // scaled by about 1.133.
        shadowLayout.updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);
        FocusScaleAnimator.create().setScale(1.1329787F).animate(this, hasFocus);

        // The marquee runs only when the description is on screen, meaning the last setContent got
        // a non-empty desc.
        if (descText.getVisibility() == VISIBLE) {
            if (hasFocus) {
                descText.startMarquee();
            } else {
                descText.stopMarquee();
            }
        }
    }


    /**
     * 设置角标
     */
    public void setTagWithColor(String text, int color) {
        // Empty text hides the tag. Otherwise this view's own tag drawable is recoloured.
        if (TextFormatUtil.isEmpty(text)) {
            // Hides the tag but keeps its old text.
            ViewUtils.makeGone((View) tagText);
        } else {
            tagText.setText(text);
            // The background drawable belongs to this view only, so recolouring it does not change
            // other cards.
            tagText.setBackground(getTagDrawable(color));
        }
    }


}
