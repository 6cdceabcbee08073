/*
 * Media detail banner card that inflates an icon image, info and tag labels and a background view,
 * and scales itself when it gains focus. Callers fill it with loadImage, setInfoText, setTagText
 * and setTagColor and blank it with initLayout. setScale chooses the factor that
 * onPalaemonFocusListener applies, and the background view mirrors focus as its selected state.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class MediaDetailBannerView extends ShadowLayout implements PalaemonFocusListener {

    private CImageView iconImage;
    private GTagTextView infoText;
    private GTagTextView tagText;
    private View bgView;
    /**
     * Target scale for the focus animation; the field starts at 0 and holds the last value passed
     * to setScale.
     */
    private float scale;
    public MediaDetailBannerView(Context context) {
        super(context);
        init();
    }

    private void init() {

        FrameLayout.inflate(getContext(), R.layout.item_view_media_detail_banner, this);
        iconImage = this.findViewById(R.id.item_media_detail_banner_icon_iv);
        bgView = this.findViewById(R.id.item_media_detail_banner_bg_view);
        RoundedClipHelper.applyRoundedClip(iconImage);
        infoText = this.findViewById(R.id.item_media_detail_banner_info_tv);
        tagText = this.findViewById(R.id.item_media_detail_banner_tag_tv);
        RoundedClipHelper.applyRoundedClip(tagText);
        // Both labels are put in the activated state once here, so state-list drawables or colors
        // in the layout use their activated variant.
        tagText.setActivated(true);
        infoText.setActivated(true);
        setShadowSelected(true);
        setFocusable(true);
        // The banner listens to its own focus, so v in the callback is this view.
        setOnPalaemonFocusListener(this);

    }

    public void initLayout(){
        infoText.setText("");
        tagText.setText("");
        // Clears the bitmap and hands the icon to ImageLoader.recycleView so a reused card drops
        // the previous image.
        iconImage.setImageBitmap(null);
        ImageLoader.recycleView(iconImage);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void loadImage(String url) {
        ImageLoader.loadImage(url, iconImage);
    }

    public void setInfoText(String text) {
        infoText.setText(text);
    }

    public void setTagText(String text) {
        tagText.setText(text);
    }

    public MediaDetailBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaDetailBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        // The scale is read at each focus change, so a setScale call takes effect from the next
        // focus or blur.
        AnimPresets.FocusScaleAnimator.create().setScale(this.scale).animate(v, hasFocus);
        bgView.setSelected(hasFocus);
    }

    public void setTagColor(int color){
        tagText.setBackgroundColor(color);
    }
}
