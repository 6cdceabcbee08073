/*
 * Builds a banner card from a rounded image, an info label, a tag label and a border view inside a
 * shadow container sized 816 by 332. The view handles its own focus changes. On focus the image
 * and border zoom by 1 + scale, the shadow and border are marked focused, the tag slides up and
 * right, and the info label slides down and left. On focus loss, both labels slide back to their
 * rest position. initLayout clears the image so the card can be reused.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.TranslateAnimator;

public class DoubleBannerItemView extends ShadowLayout implements PalaemonFocusListener {

    /**
     * Protected, so subclasses can reach the image, info and tag views directly.
     */
    protected CImageView imageView;
    protected GTagTextView infoView;
    protected GTagTextView tagView;

    private View bgView;
    /**
     * Zoom amount. The image and border scale to 1.132 on focus, and both label offsets are
     * derived from this value.
     */
    private float scale = 0.132F;
    /**
     * Computed once at field initialisation: round(362 * 0.132 / 2) = round(23.892) = 24 design
     * units of vertical label offset. Changing scale afterwards does not update it.
     */
    private int baseHeight = Math.round(362 * scale / 2);
    /**
     * round(816 * 0.132 / 2) = round(53.856) = 54 design units of horizontal label offset.
     */
    private int baseWidth = Math.round(816 * scale / 2);

    public DoubleBannerItemView(Context context) {
        super(context);
        init();
    }

    public DoubleBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoubleBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void resetPosition(View view) {
        // Moves the view back to zero offset over 205 ms. The zero is still passed through the
        // screen-scaling helpers.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(0), ResourceUtil.scaleY(0))
                .duration(205)
                .start(view);
    }

    private void moveOutLeft(View view) {
        // Shifts the view 54 units left and 24 units down (positive y is down), each passed
        // through ResourceUtil scaling, over 195 ms.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(-baseWidth), ResourceUtil.scaleY(baseHeight))
                .duration(195)
                .start(view);
    }

    private void moveOutRight(View view) {
        // Mirror of moveOutLeft: 54 units right and 24 units up, over 195 ms.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(baseWidth), ResourceUtil.scaleY(-baseHeight))
                .duration(195)
                .start(view);
    }

    private void init() {
        inflate(getContext(), R.layout.item_view_base_double_banner_item, this);
        imageView = (CImageView) findViewById(R.id.base_double_banner_item_banner_iv);
        infoView = ( GTagTextView ) findViewById(R.id.base_double_banner_item_info_tv);
        bgView = findViewById(R.id.base_double_banner_bg_view);
        tagView = (GTagTextView) findViewById(R.id.base_double_banner_item_tag_tv);

        RoundedClipHelper.applyRoundedClip(tagView);
        RoundedClipHelper.applyRoundedClip(imageView);
        // Design size of the card, given in the same units as the 816 used for baseWidth.
        setGonWidth(816);
        setGonHeight(332);
        setOnPalaemonFocusListener(this);
        setShadowSelected(true);
        setFocusable(true);
    }

    private void updateFocusMotion(boolean hasFocus) {
        // On focus the tag moves toward the top-right corner and the info label toward the
        // bottom-left, so both labels stay clear of the zoomed image.
        if (hasFocus) {
            moveOutRight(tagView);
            moveOutLeft(infoView);
        } else {
            resetPosition(tagView);
            resetPosition(infoView);
        }
    }

    public void initLayout() {
        // Clears the drawable first so nothing stale shows, then hands the view to ImageLoader for
        // recycling.
        imageView.setImageDrawable(null);
        ImageLoader.recycleView(imageView);

    }

    public void setTagWithColor(String text, int color) {
        tagView.setText(text);
        // Replaces the tag background with a flat colour, not a shaped drawable.
        tagView.setBackgroundColor(color);
    }

    public void setImageUrl(String url) {
        ImageLoader.loadImage(url, imageView);
    }

    public void setInfo(String info) {
        infoView.setText(info);
    }

    /**
     * 设置角标
     */
    public void setTag(String text) {
        tagView.setText(text);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The image and the border are scaled separately, not the whole card, so the labels keep
        // their size and only move.
        FocusScaleAnimator.create().setScale(1 + scale).animate(imageView, hasFocus);
        FocusScaleAnimator.create().setScale(1 + scale).animate(bgView, hasFocus);
        updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);
        updateFocusMotion(hasFocus);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
    }
}
