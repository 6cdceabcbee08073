/*
 * A leanback row presenter that also acts as an MVP Viewer, so presenters injected through the
 * component it builds can drive loading UI, toasts and lifecycle callbacks on it. The
 * LoadingDelegate is created once in the constructor and does the actual work for each Viewer
 * method. Row view attach and detach are turned into resume and pause on the delegate. The owner
 * has to call destroyViewer itself, because no view callback here sends the destroy event.
 * Subclasses supply the concrete view holder type V.
 */
package com.dalsaria.leradlauncher.rom.home.message;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDelegate;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * Row presenter that is also a Viewer. Every viewer call is forwarded to a LoadingDelegate
 * created from the constructor's context.
 */
public abstract class AbstractMessagePresenter<V extends BaseViewHolder2> extends BaseViewHolderPresenter2 implements Viewer {

    /**
     * Holds the loading, toast and lifecycle state behind the Viewer methods; it is assigned only
     * in the constructor.
     */
    private LoadingDelegate viewer;

    public AbstractMessagePresenter(Context context) {
        viewer = new LoadingDelegate(context);
    }

    /**
     * Builds a new component on each call from the application-wide launcher component, with this
     * presenter wrapped in the ContextHolder so injected objects get it as their viewer;
     * MessageComponentFactory does the same for any Viewer.
     */
    public ActivityComponent createComponent() {
        return AppComponentImpl.newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }

    /**
     * Forwards the destroy event to the delegate; the owner must call this when the row is
     * discarded, since attach and detach only map to resume and pause.
     */
    public void destroyViewer() {
        if (viewer != null) viewer.onViewerDestroy();
    }

    @Override
    public void cancelLoadingDialog() {
        if (viewer != null) viewer.cancelLoadingDialog();
    }

    @Override
    public void showToast(int strRes) {
        if (viewer != null) viewer.showToast(strRes);
    }

    @Override
    public Context context() {
        return viewer == null ? null : viewer.context();
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener callback) {
        // Returns what the delegate returns, not this presenter, so a chained call goes on against
        // the delegate.
        return viewer == null ? null : viewer.bind(callback);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener presenter) {
        return viewer == null ? null : viewer.bind(presenter);
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (viewer != null) viewer.showLoadingDialog(msg);
    }

    @Override
    public void showLoadingDialog(int strRes) {
        if (viewer != null) viewer.showLoadingDialog(strRes);
    }

    @Override
    public void hideLoadingInLayout() {
        viewer.hideLoadingInLayout();
    }

    @Override
    public void showToast(String msg) {
        if (viewer != null) viewer.showToast(msg);
    }

    @Override
    public void dismissLoading() {
        viewer.dismissLoading();
    }

    @Override
    public void showLoadingInLayout(boolean cancelable, int strRes, int imageRes, FrameLayout container) {
        viewer.showLoadingInLayout(cancelable, strRes, imageRes, container);
    }

    @Override
    public void showLoadingWithMargins(boolean cancelable, int strRes, int imageRes) {
        viewer.showLoadingWithMargins(cancelable, strRes, imageRes);
    }

    @Override
    public void showLoadingWithTop(boolean cancelable, int strRes) {
        viewer.showLoadingWithTop(cancelable, strRes);
    }

    @Override
    public void showLoadingWithImage(boolean cancelable, int strRes) {
        viewer.showLoadingWithImage(cancelable, strRes);
    }

    @Override
    public void showLoadingImageAt(int strRes, int buttonRes, int viewRes) {
        viewer.showLoadingImageAt(strRes, buttonRes, viewRes);
    }

    @Override
    public void showLoading(boolean show) {
        viewer.showLoading(show);
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (viewer != null) viewer.onViewerResume();
    }

    @Override
    public void onViewDetachedFromWindow(Presenter.ViewHolder holder) {
        // Runs after the superclass detach handling; the pause mirrors the resume sent on attach.
        super.onViewDetachedFromWindow(holder);
        if (viewer != null) viewer.onViewerPause();
    }

    /**
     * Re-declared abstract with return type V so each subclass must return its own typed holder.
     */
    @Override
    public abstract V createViewHolder(ViewGroup parent);

}
