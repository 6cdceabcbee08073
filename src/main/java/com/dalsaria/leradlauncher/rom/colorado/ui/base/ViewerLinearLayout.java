/*
 * A LinearLayout that presenters can use as a Viewer. Its window attach and detach become viewer
 * resume and pause, while the destroy event is sent only when the owner calls destroyViewer, since
 * no view callback does it. Loading and toast calls run in the delegate using this layout's
 * context. createComponent builds an ActivityComponent holding this view.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;

/**
 * Turns a LinearLayout into a Viewer by forwarding every viewer call to a LoadingDelegate. Each
 * constructor builds that delegate, so forwarded calls need no null checks.
 */
public class ViewerLinearLayout extends CLinearLayout implements Viewer {

    private ViewerDelegate viewer;

    public ViewerLinearLayout(Context context) {
        super(context);
        initViewer();
    }

    /**
     * Builds a new component on each call from the application's launcher component, with this
     * view as its ContextHolder.
     */
    @NonNull
    protected ActivityComponent createComponent() {
        return AppComponentImpl.newBuilder().launcherComponent(RalrerixApplication.instance.launcherComponent).contextHolder(new ContextHolder(this)).build();
    }

    /**
     * Public, so a caller can rebuild the delegate; each constructor already calls it.
     */
    public void initViewer() {
        this.viewer = new LoadingDelegate(getContext());
    }

    /**
     * Sends the destroy event to the delegate; nothing else in this class does, so the owner must
     * call it when the view is finished.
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
        // Resume is sent after the base call, so the view is already attached when the delegate
        // reacts.
        this.viewer.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching only pauses the delegate, so a view that is detached and then attached again
        // resumes with the same delegate.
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

    public ViewerLinearLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViewer();
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        this.viewer.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        this.viewer.showLoadingWithMargins(whole, left, top);
    }

    public ViewerLinearLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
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
        // The delegate adds its loading view to frameLayout, not to this layout, and
        // hideLoadingInLayout removes it only from that same container.
        this.viewer.showLoadingInLayout(whole, left, top, frameLayout);
    }

    @Override
    public void hideLoadingInLayout() {
        this.viewer.hideLoadingInLayout();
    }
}
