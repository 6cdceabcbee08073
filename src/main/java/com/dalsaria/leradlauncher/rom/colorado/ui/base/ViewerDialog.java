/*
 * Lets presenters drive a dialog the way they drive a screen. Loading indicators, toasts and
 * binding all run in the delegate, while this class adds the lifecycle link: show reports a resume
 * and dismiss reports a pause, each after the base dialog call. createComponent builds an
 * ActivityComponent from the application's launcher component, with this dialog as its context
 * holder.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;

/**
 * Dialog that implements Viewer. All viewer calls go to a LoadingDelegate built from the
 * dialog's context.
 */
public class ViewerDialog extends Dialog implements Viewer {
    /**
     * Set by the two-argument constructor, which the one-argument constructor also reaches, so it
     * exists before any Viewer method runs.
     */
    private ViewerDelegate viewer;

    public ViewerDialog(@NonNull Context context) {
        // A theme of 0 makes Dialog use its default dialog theme.
        this(context, 0);
    }

    private void initViewer() {
        // Uses getContext(), the dialog's themed context, rather than the context passed to the
        // constructor.
        this.viewer = new LoadingDelegate(getContext());
    }

    public ActivityComponent createComponent() {
        // Builds a new component on each call; RalrerixApplication.instance must already be set.
        return AppComponentImpl.newBuilder().launcherComponent(RalrerixApplication.instance.launcherComponent).contextHolder(new ContextHolder(this)).build();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener viewerOptions) {
        return this.viewer.bind(viewerOptions);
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
    public void dismiss() {
        super.dismiss();
        // The delegate is told about the pause only after the dialog has left the screen.
        this.viewer.onViewerPause();
    }

    @Override
    public void show() {
        super.show();
        // Resume is sent after super.show, so the dialog's onCreate has already run by then.
        this.viewer.onViewerResume();
    }

    @Override
    public void showLoadingDialog(String str) {
        this.viewer.showLoadingDialog(str);
    }

    @Override
    public void showToast(String str) {
        this.viewer.showToast(str);
    }

    public ViewerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViewer();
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

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        this.viewer.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        this.viewer.showLoadingWithMargins(whole, left, top);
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
        this.viewer.showLoadingInLayout(whole, left, top, frameLayout);
    }

    @Override
    public void hideLoadingInLayout() {
        this.viewer.hideLoadingInLayout();
    }
}
