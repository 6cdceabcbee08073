/*
 * Poster image with a fixed gon size and position set in code, showing a built-in empty-state
 * drawable when no URL is given.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;

/**
 * @desc : 海报图
 */
public class PosterImageView extends CImageView {
    public PosterImageView(Context context) {
        super(context);
        init();

    }

    private void init() {
        // Size 660 by 420 and margins of 581 left and 30 top are set by init in every constructor,
        // after the superclass constructor has run.
        setGonWidth(660);
        setGonHeight(420);
        setGonMarginLeft(581);
        setGonMarginTop(30);
    }

    public void loadImage(String url) {
        // A URL that TextFormatUtil.isEmpty reports as empty loads the drawable
        // item_view_icon_filter_empty instead of a remote image.
        if (!TextFormatUtil.isEmpty(url)) {
            ImageLoader.loadImage(url, this);
        } else {
            ImageLoader.loadResource(R.drawable.item_view_icon_filter_empty, this);
        }
    }

    public PosterImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PosterImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
