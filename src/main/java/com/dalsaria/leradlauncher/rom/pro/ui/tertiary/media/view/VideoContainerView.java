/*
 * A frame layout used as the video container in the media cover, which tells an optional
 * DetachCallback when it is removed from the window.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.player.view.PlayerSurfaceView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

public class VideoContainerView extends XFrameLayout {

    private PlayerSurfaceView player;

    public VideoContainerView(Context context) {
        super(context);
    }

    public VideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(PlayerSurfaceView player) {


    }

    /**
     * Set through setDetachCallback. While it is null, detaching notifies no one.
     */
    private DetachCallback detachCallback;

    public void setDetachCallback(DetachCallback detachCallback) {
        this.detachCallback = detachCallback;
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (detachCallback != null) {
            detachCallback.onDetached();
        }
        super.onDetachedFromWindow();
    }

    public interface DetachCallback {
        void onDetached();
    }

}
