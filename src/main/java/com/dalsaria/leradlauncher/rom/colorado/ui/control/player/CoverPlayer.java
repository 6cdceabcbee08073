/*
 * PlayerView subclass that supplies the overlays its parent builds in initViews: a full-size cover
 * image, a loading layout and a lazily made progress bar. PlayerView's constructor calls
 * initViews, which calls these overrides before any CoverPlayer constructor code runs.
 * setCoverEnabled then shows or hides the cover, and it also sets the flag that isCoverEnabled
 * returns, which PlayerView checks before revealing the cover.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLoadingLayout;

public class CoverPlayer extends PlayerView {

    /**
     * These fields are set while the superclass constructor runs. Adding an initializer to any of
     * them would reset that field after initViews had filled it.
     */
    private CImageView coverImage;
    private ProgressView seekBar2;
    private boolean coverEnabled;

    public CoverPlayer(Context context) {
        super(context);
    }

    public CoverPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Set after super.initViews so the cover starts enabled; by then PlayerView has already
        // added the cover as GONE.
        coverEnabled = true;
    }

    @Override
    public boolean isCoverEnabled() {
        return coverEnabled;
    }

    @Override
    public ProgressView getSeekBar() {
        // Created on the first call and reused, so initViews and showSeekBarOnly get the same bar.
        // The max of 100 is replaced by the video duration on the first progress update.
        if (seekBar2 == null) {
            seekBar2 = new ProgressView(getContext());
            seekBar2.setMax(100);
            seekBar2.setProgress(0);
        }
        return seekBar2;
    }

    @Override
    public View createCoverView() {
        coverImage = new CImageView(getContext());
        // Because these params are set here, PlayerView keeps them and the cover fills the player
        // instead of using the centered wrap-content default.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coverImage.setLayoutParams(layoutParams);
        return coverImage;
    }

    @Override
    public CLoadingLayout createLoadingView() {
        return new CLoadingLayout(getContext());
    }

    public void setCoverEnabled(boolean coverEnabled) {
        this.coverEnabled = coverEnabled;
        // Visibility changes at once, whatever the player state. coverImage is set in initViews,
        // so it exists on any constructed CoverPlayer.
        if (coverEnabled) {
            coverImage.setVisibility(View.VISIBLE);
        } else {
            coverImage.setVisibility(GONE);
        }
    }
}
