/*
 * Shows a wide recommendation card with an image, a status label and a tag text. Callers set the
 * image, label and tag separately, while initLayout clears and hides the tag and clearImage
 * removes the image. Focus scales the card, toggles the label's marquee and the background's
 * selected state, then notifies an optional focus listener. Clicks go to an optional click
 * listener.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class SportRecommendDoubleItemView extends ShadowLayout implements PalaemonFocusListener, View.OnClickListener {
    private CImageView imageView;
    private FSportItemLabelView labelView;
    private CFocusedBgView bgView;
    private GTagTextView tagText;
    private OnDoubleItemClickListener clickListener4;
    private OnDoubleItemFocusListener focusListener;

    public SportRecommendDoubleItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Empties the tag and hides it with makeGone. setTag changes only its text and background, not
     * its visibility.
     */
    public void initLayout() {
        tagText.setText("");
        ViewUtils.makeGone(tagText);
    }

    public void clearImage() {
        imageView.setImageDrawable(null);
    }

    public void setClickListener(OnDoubleItemClickListener clickListener) {
        this.clickListener4 = clickListener;
    }

    /**
     * Fixes the card at 816 by 362, and the label's description width is capped at 816, the card's
     * width.
     */
    public void init() {
        setGonSize(816, 362);

        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_recommend_double_item, this);

        setClipChildren(false);
        setClipToPadding(false);

        setFocusable(true);
        setShadowSelected(true);

        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        bgView = findViewById(R.id.base_view_sport_recommend_double_item_bg_view);
        imageView = findViewById(R.id.base_view_sport_recommend_double_item_img);
        labelView = findViewById(R.id.base_view_sport_recommend_double_item_label);
        labelView.setMaxDescWidth(816);
        tagText = findViewById(R.id.base_view_sport_recommend_double_item_tag_tv);

        RoundedClipHelper.applyRoundedClip(tagText);
        RoundedClipHelper.applyRoundedClip(imageView);
    }

    public void setImageUrl(String icon) {
        ImageLoader.loadImage(icon, imageView);
    }

    @Override
    public void onClick(View v) {
        if (clickListener4 != null) {
            clickListener4.onItemClick(v);
        }

    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the whole card by about 1.132; for example, 816 × 1.132353 ≈ 924 wide.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.132353F)
                .animate(this, hasFocus);

        updateShadowFocus(hasFocus);

        bgView.setSelected(hasFocus);

        // The label's text scrolls only while the card has focus.
        labelView.setMarqueeEnabled(hasFocus);

        if (focusListener != null) {
            focusListener.onFocusChanged(view, hasFocus);
        }

    }

    public void setFocusListener(OnDoubleItemFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public SportRecommendDoubleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * statusLabelType is a boxed Integer and is passed on unchanged, so a null reaches
     * FSportItemLabelView as null.
     */
    public void setLabel(Integer statusLabelType, String statusLabelDesc) {
        labelView.setLabel(statusLabelType, statusLabelDesc);
    }

    /**
     * color is passed to setBackgroundColor, so it must be a colour value, not a resource id.
     */
    public void setTag(String tag, int color) {
        tagText.setText(tag);
        tagText.setBackgroundColor(color);
    }

    public SportRecommendDoubleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnDoubleItemClickListener {
        void onItemClick(View v);
    }

    public interface OnDoubleItemFocusListener {
        void onFocusChanged(View v, boolean hasFocus);
    }
}
