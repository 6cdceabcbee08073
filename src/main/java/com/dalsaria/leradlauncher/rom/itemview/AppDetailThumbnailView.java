/*
 * Shows one rounded thumbnail image for an app detail page inside a shadow container. init
 * inflates the layout, styles the image and registers this view as its own focus listener, so
 * focus changes drive the zoom in onPalaemonFocusListener.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

/**
 * 应用详情页缩略图
 */
public class AppDetailThumbnailView extends ShadowLayout implements PalaemonFocusListener {

    /**
     * Rounded image found in the inflated layout; setThumbnailUrl loads images into it.
     */
    private CImageView thumbnailView;

    public AppDetailThumbnailView(Context context) {
        super(context);
        init();
    }

    public AppDetailThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppDetailThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout must be inflated into this view before findViewById can find the image.
        inflate(getContext(), R.layout.item_view_app_detail_thumbnail, this);

        thumbnailView = (CImageView) findViewById(R.id.iv_app_detail_thumbnail);

        RoundedClipHelper.applyRoundedClip(thumbnailView);
        //initListeners
        setOnPalaemonFocusListener(this);

        // The shadow is marked selected up front, and the view is made focusable so remote-control
        // focus can land on it.
        setShadowSelected(true);
        setFocusable(true);
    }

    /**
     * Loading is left to ImageLoader, which draws the image into the stored image view once it
     * arrives.
     */
    public void setThumbnailUrl(@NonNull String url) {
        ImageLoader.loadImage(url, thumbnailView);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the view that reported the focus change to 1.2 times its size on focus, and the
        // same animator gets the focus state when focus is lost.
        FocusScaleAnimator.create().setScale(1.2F).animate(view, hasFocus);
    }
}
