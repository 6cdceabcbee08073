/*
 * Video surface view that sets its holder format to RGBA_8888 in every constructor and lets
 * callers mute window lifecycle events. While ignoreWindowChange is set, detach and visibility
 * events stop before the base view, so the surface can be moved between containers without the
 * base class reacting. The flag clears itself after one detach. The attach listener is told of
 * each attach after the base handler has run.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;

import com.norlelor.sdk.player.VideoSurfaceView;

public class PlayerSurfaceView extends VideoSurfaceView {
    private int windowVisibility;
    private boolean ignoreWindowChange;
    private PlayerSurfaceView.WindowAttachListener attachListener;

    public PlayerSurfaceView(Context context) {
        super(context);
        configureHolder();
    }

    private void configureHolder() {
        getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    public void setAttachListener(PlayerSurfaceView.WindowAttachListener pAttachListener) {
        attachListener = pAttachListener;
    }

    public boolean isIgnoreWindowChange() {
        return ignoreWindowChange;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onAttached(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A suppressed detach still clears the flag, so one setIgnoreWindowChange(true) covers a
        // single detach and later detaches reach the base class again.
        if (!ignoreWindowChange) {
            super.onDetachedFromWindow();
        }
        ignoreWindowChange = false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The visibility is recorded before the check, so getLastWindowVisibility stays current
        // even while events are suppressed.
        this.windowVisibility = visibility;
        if (!ignoreWindowChange) {
            super.onWindowVisibilityChanged(visibility);
        }
    }

    public int getLastWindowVisibility() {
        return windowVisibility;
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureHolder();
    }

    public void setIgnoreWindowChange(boolean ignoreWindowChange) {
        this.ignoreWindowChange = ignoreWindowChange;
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureHolder();
    }

    public interface WindowAttachListener {
        void onAttached(PlayerSurfaceView surfaceView);
    }
}
