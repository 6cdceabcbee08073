/*
 * Base relative layout that acts as a Viewer: loading dialog, toast, context and binding calls go
 * to a BaseYggdrasillViewerDelegate that each constructor builds from the view's context. Window
 * attachment drives its lifecycle, reporting resume when attached and pause when detached; no
 * destroy event is sent from here.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;

public class BaseYggdrasillRelativeLayout extends DBRelativeLayout implements Viewer {
    /**
     * Created by init in each constructor, so it exists before the view can be attached or receive
     * Viewer calls.
     */
    private ViewerDelegate viewerAbstractDelegate;

    public BaseYggdrasillRelativeLayout(Context context) {
        super(context);
        init();
    }

    public BaseYggdrasillRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseYggdrasillRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        viewerAbstractDelegate = new BaseYggdrasillViewerDelegate(getContext());
    }

    @Override
    public Viewer bind(OnViewerDestroyListener viewer) {
        return viewerAbstractDelegate.bind(viewer);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener onViewerLifecycle) {
        return viewerAbstractDelegate.bind(onViewerLifecycle);
    }

    @Override
    public void cancelLoadingDialog() {
        viewerAbstractDelegate.cancelLoadingDialog();
    }

    @Override
    public Context context() {
        return viewerAbstractDelegate.context();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume is reported after super so the view is already attached; each re-attach, such as
        // removing and re-adding the view, reports resume again.
        viewerAbstractDelegate.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach reports only pause; the view may be attached again later, so nothing is released
        // here.
        viewerAbstractDelegate.onViewerPause();
    }

    @Override
    public void showLoadingDialog(@StringRes int id) {
        viewerAbstractDelegate.showLoadingDialog(id);
    }

    @Override
    public void showLoadingDialog(String message) {
        viewerAbstractDelegate.showLoadingDialog(message);
    }

    @Override
    public void showToast(@StringRes int id) {
        viewerAbstractDelegate.showToast(id);
    }

    @Override
    public void showToast(String message) {
        viewerAbstractDelegate.showToast(message);
    }
}
