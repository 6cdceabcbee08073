/*
 * Builds a smaller banner card from a rounded image, an info label, a tag label and a border view
 * inside a 534 by 376 shadow container. The view is its own focus listener. On focus the image and
 * border zoom to 1.133, the shadow and border are marked focused, the tag slides up and right, and
 * the info label slides down and left. On focus loss, both labels animate back to zero offset.
 * initLayout clears the image for reuse, and the setters only set text, colour or the image URL.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.TranslateAnimator;

public class ThreeBannerItemView extends ShadowLayout implements PalaemonFocusListener {

    /**
     * Protected so subclasses can reach the child views directly.
     */
    protected CImageView imageView;
    protected GTagTextView infoView;
    protected GTagTextView tagView;

    private View bgView;
    /**
     * Zoom amount. Focus scales the image and border to 1.133, and the label offsets below are
     * derived from it.
     */
    private float scale = 0.133F;
    /**
     * Evaluated once at construction: round(534 * 0.133 / 2) = round(35.511) = 36 design units of
     * horizontal label travel.
     */
    private int baseWidth = Math.round(534 * scale / 2);
    /**
     * round(376 * 0.133 / 2) = round(25.004) = 25 design units of vertical label travel.
     */
    private int baseHeight = Math.round(376 * scale / 2);

    public ThreeBannerItemView(Context context) {
        super(context);
        init();
    }

    public ThreeBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThreeBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void resetPosition(View view) {
        // Returns the view to zero offset over 205 ms.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(0), ResourceUtil.scaleY(0))
                .duration(205)
                .start(view);
    }

    private void moveOutLeft(View view) {
        // Moves 36 units left and 25 units down (positive y is down), each scaled by ResourceUtil,
        // over 195 ms.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(-baseWidth), ResourceUtil.scaleY(baseHeight))
                .duration(195)
                .start(view);
    }

    private void moveOutRight(View view) {
        // Moves 36 units right and 25 units up over 195 ms, the mirror of moveOutLeft.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(baseWidth), ResourceUtil.scaleY(-baseHeight))
                .duration(195)
                .start(view);
    }

    private void init() {
        inflate(getContext(), R.layout.item_view_base_three_banner_item, this);
        imageView = (CImageView) findViewById(R.id.base_three_banner_item_banner_iv);
        infoView = ( GTagTextView ) findViewById(R.id.base_three_banner_item_info_tv);

        bgView = findViewById(R.id.base_three_banner_bg_view);

        tagView = (GTagTextView) findViewById(R.id.base_three_banner_item_tag_tv);

        RoundedClipHelper.applyRoundedClip(tagView);
        RoundedClipHelper.applyRoundedClip(imageView);

        // Design size of the card. The offsets above are based on this width and height.
        setGonWidth(534);
        setGonHeight(376);

        setOnPalaemonFocusListener(this);
        setShadowSelected(true);
        setFocusable(true);
    }

    private void updateFocusMotion(boolean hasFocus) {
        // The labels move apart diagonally on focus so they sit outside the enlarged image's
        // corners.
        if (hasFocus) {
            moveOutRight(tagView);
            moveOutLeft(infoView);
        } else {
            resetPosition(tagView);
            resetPosition(infoView);
        }
    }

    public void initLayout() {
        // Clears the current image before ImageLoader recycles the view, so a reused card shows
        // nothing stale.
        imageView.setImageDrawable(null);
        ImageLoader.recycleView(imageView);
    }

    public void setTagWithColor(String text, int color) {
        tagView.setText(text);
        // Sets a flat background colour on the tag label.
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
        // Only the image and the border are zoomed. The labels are moved by updateFocusMotion
        // instead.
        FocusScaleAnimator.create().setScale(1 + scale).animate(imageView, hasFocus);
        FocusScaleAnimator.create().setScale(1 + scale).animate(bgView, hasFocus);
        updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);
        updateFocusMotion(hasFocus);
    }
}
