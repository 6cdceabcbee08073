/*
 * Wide banner card that scales its image and background on focus and moves its tag, info and
 * info-label views to keep pace with the grown edges. scale is the extra size on focus, and
 * offsetX and offsetY are half of that growth for the card's width and height. The focus callback
 * passes scale + 1 to the scale animator, and animateFocus translates the three labels by those
 * offsets, resetting them on blur. applyHeight changes the height and recomputes offsetY, while
 * setOffsetX overrides the horizontal offset.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.TranslateAnimator;

public class SingleBannerItemView extends ShadowLayout implements PalaemonFocusListener {

    private CImageView bannerImage;
    private GTagTextView tagText;
    private GTagTextView infoText;
    private FSportItemLabelView infoLabelView;
    /**
     * Growth fraction on focus; 0.0566 makes the focused scale 1.0566.
     */
    private float scale = 0.0566f;
    private View bgView;
    /**
     * Half the growth per side for the default 1662 by 318 size: 318 * 0.0566 / 2 = 8.999, rounded
     * to 9, and 1662 * 0.0566 / 2 = 47.03, rounded to 47.
     */
    private int offsetY = Math.round(318 * scale / 2);
    private int offsetX = Math.round(1662 * scale / 2);

    public SingleBannerItemView(Context context) {
        super(context);
        init();
    }

    /**
     * 移动动画
     */
    private void moveOutward(@NonNull View view) {
        // Moves left by offsetX and down by offsetY, each passed through ResourceUtil scaling;
        // with the defaults that is -47 and 9 before scaling.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(-offsetX), ResourceUtil.scaleY(offsetY))
                .setDuration(195)
                .start(view);
    }

    private void moveInward(@NonNull View view) {
        // Mirror of moveOutward: right by offsetX and up by offsetY.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(offsetX), ResourceUtil.scaleY(-offsetY))
                .setDuration(195)
                .start(view);
    }

    private void resetOffset(@NonNull View view) {
        // Passes a zero offset with a duration value of 205, slightly longer than the 195 of the
        // focus moves.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(0), ResourceUtil.scaleY(0))
                .setDuration(205)
                .start(view);
    }

    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.item_view_base_single_banner_item, this);
        bannerImage = this.findViewById(R.id.base_single_banner_item_banner_iv);
        bgView = this.findViewById(R.id.base_single_banner_item_bg_view);
        infoText = this.findViewById(R.id.base_single_banner_item_info_tv);
        tagText = this.findViewById(R.id.base_single_banner_item_tag_tv);
        infoLabelView = this.findViewById(R.id.base_single_banner_item_info_label_view);
        // Default size 1662 by 318 matches the numbers offsetX and offsetY were derived from;
        // applyHeight keeps offsetY in step when the height changes.
        setGonWidth(1662);
        setGonHeight(318);
        setOnPalaemonFocusListener(this);
        setShadowSelected(true);
        RoundedClipHelper.applyRoundedClip(tagText);
        RoundedClipHelper.applyRoundedClip(bannerImage);
        setFocusable(true);
        setLabelDuration(1000);
    }


    public void initLayout() {
        bannerImage.setImageDrawable(null);
        ImageLoader.recycleView(bannerImage);
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void hideLabel() {
        ViewUtils.makeGone(infoLabelView);
    }

    public void showLabel() {
        ViewUtils.show(infoLabelView);
    }

    public void bindTag(String name, int color) {
        tagText.setText(name);
        tagText.setBackgroundColor(color);
    }

    public void applyHeight(@Nullable Integer imageHeight) {
        // Ignores null, zero or negative heights and the current height. offsetY is recomputed
        // with a truncating cast rather than rounding: a height of 400 gives 0.0566 * 400 / 2 =
        // 11.32, stored as 11. offsetX is left unchanged.
        if (imageHeight != null && imageHeight > 0 && getGonHeight() != imageHeight) {
            setGonHeight(imageHeight);
            bannerImage.setGonHeight(imageHeight);
            offsetY = (int) (scale * imageHeight / 2);
        }
    }

    public void setLabelDuration(int duration) {
        infoLabelView.setMaxDescWidth(duration);
    }


    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setTagText(String text) {
        tagText.setText(text);
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        bgView.setSelected(hasFocus);
        // Image and background scale to scale + 1 together, and animateFocus then moves the labels
        // by the matching offsets.
        AnimPresets.FocusScaleAnimator.create().setScale(scale + 1).animate(bannerImage, hasFocus);
        AnimPresets.FocusScaleAnimator.create().setScale(scale + 1).animate(bgView, hasFocus);
        updateShadowFocus(hasFocus);
        animateFocus(hasFocus);
    }


    public void loadImage(String url) {
        ImageLoader.loadImage(url, bannerImage);
    }

    public void setInfoText(String text) {
        infoText.setText(text);
    }

    public void bindInfoLabel(Integer style, String bizInfo) {
        infoLabelView.setLabel(style, bizInfo);
    }

    /**
     * 聚焦动画
     */
    private void animateFocus(boolean hasFocus) {

        // The tag moves the opposite way from the info text and info label; blur sends all three
        // back through resetOffset.
        if (hasFocus) {
            moveInward(tagText);
            moveOutward(infoText);
            moveOutward(infoLabelView);
        } else {
            resetOffset(tagText);
            resetOffset(infoText);
            resetOffset(infoLabelView);
        }
    }

    public SingleBannerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleBannerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
