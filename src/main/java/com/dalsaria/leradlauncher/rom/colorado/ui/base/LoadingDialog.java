/*
 * A full-screen, non-cancelable dialog that shows one animated loading image, whose position and
 * drawable are set after it appears. The image view is looked up in onCreate, so setLoadingMargins
 * and setLoadingImage work only after the first show. The AnimationDrawable kept by
 * setLoadingImage is restarted on each show and stopped on dismiss.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class LoadingDialog extends BaseDialog {
    /**
     * Frame animation taken from the image view's drawable; it stays null until setLoadingImage
     * runs.
     */
    private AnimationDrawable animation;
    private CImageView loadingView;

    public LoadingDialog(Context context) {
        super(context);
    }

    private void initViews() {
        this.loadingView = (CImageView) findViewById(R.id.dialog_base_viewer_loading_lav);
    }

    /**
     * Both margins go through Axis. A left of 0 centers the image horizontally, and a nonzero left
     * clears that rule so the left margin applies. Example: (0, 474) centers it, while (910, 474)
     * positions it by its left edge.
     */
    public void setLoadingMargins(int left, int top) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.loadingView.getLayoutParams();
        layoutParams.topMargin = Axis.scaleY(top);
        if (left != 0) {
            layoutParams.leftMargin = Axis.scaleX(left);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        this.loadingView.setLayoutParams(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.animation != null) {
            this.animation.stop();
        }
    }

    public void setLoadingImage(@DrawableRes int drawableRes) {
        this.loadingView.setImageResource(drawableRes);
        // The drawable must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        this.animation = (AnimationDrawable) this.loadingView.getDrawable();
        this.animation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHookDisabled(true);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.c_dialog_base_viewer_loading);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        if (this.animation != null) {
            this.animation.start();
        }
    }
}
