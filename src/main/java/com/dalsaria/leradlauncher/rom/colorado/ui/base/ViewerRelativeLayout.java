/*
 * A RelativeLayout that acts as a Viewer for presenters. Window attach and detach map to viewer
 * resume and pause, and destroyViewer is an explicit call for the owner to make. Loading
 * indicators and toasts run in the delegate, which is built from this view's context.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;

/**
 * RelativeLayout version of ViewerLinearLayout. Every Viewer call goes to a LoadingDelegate, and
 * the delegate is made in each constructor. Unlike ViewerLinearLayout it has no createComponent.
 */
public class ViewerRelativeLayout extends CRelativeLayout implements Viewer {
    private ViewerDelegate viewer;

    public ViewerRelativeLayout(Context context) {
        super(context);
        initViewer();
    }

    /**
     * Called by all three constructors; calling it again puts a new delegate in place of the
     * current one.
     */
    public void initViewer() {
        this.viewer = new LoadingDelegate(getContext());
    }

    /**
     * The only path to the delegate's destroy event; the owner calls it once the view is finished.
     */
    public void destroyViewer() {
        viewer.onViewerDestroy();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener viewerOptions) {
        return viewer.bind(viewerOptions);
    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        this.viewer.showLoadingWithTop(whole, top);
    }

    @Override
    public void cancelLoadingDialog() {
        this.viewer.cancelLoadingDialog();
    }

    @Override
    public Context context() {
        return this.viewer.context();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach resumes the delegate after the base call, so the view is already in a
        // window.
        this.viewer.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach pauses but does not destroy, so the same delegate serves a later reattach.
        this.viewer.onViewerPause();
    }

    @Override
    public void showLoadingDialog(String str) {
        this.viewer.showLoadingDialog(str);
    }

    @Override
    public void showToast(String str) {
        this.viewer.showToast(str);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener presentCallback) {
        return viewer.bind(presentCallback);
    }

    @Override
    public void dismissLoading() {
        viewer.dismissLoading();
    }

    @Override
    public void showLoadingDialog(int resId) {
        this.viewer.showLoadingDialog(resId);
    }

    @Override
    public void showToast(int resId) {
        this.viewer.showToast(resId);
    }

    public ViewerRelativeLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViewer();
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        // left and top go to the loading dialog, where a left of 0 centers the image horizontally.
        this.viewer.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        this.viewer.showLoadingWithMargins(whole, left, top);
    }

    public ViewerRelativeLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViewer();
    }

    @Override
    public void showLoadingWithImage(boolean whole, int drawableRes) {
        this.viewer.showLoadingWithImage(whole, drawableRes);
    }

    @Override
    public void showLoading(boolean whole) {
        this.viewer.showLoading(whole);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout frameLayout) {
        // The loading view goes into frameLayout rather than this layout, and hideLoadingInLayout
        // removes it only from that same container.
        this.viewer.showLoadingInLayout(whole, left, top, frameLayout);
    }

    @Override
    public void hideLoadingInLayout() {
        this.viewer.hideLoadingInLayout();
    }
}
