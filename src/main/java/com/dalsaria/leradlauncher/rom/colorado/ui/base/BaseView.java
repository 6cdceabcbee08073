package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;

/**
 * FrameLayout version of ViewerRelativeLayout for views that host a presenter (the play views).
 * The delegate is made by initBaseState, which subclasses call from their own set-up before they
 * bind a presenter; until then Viewer calls find no delegate.
 */
public class BaseView extends CFrameLayout implements Viewer {
    private ViewerDelegate viewer;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * With withViewer true, makes the Viewer delegate whose loading and toast calls this view
     * forwards.
     */
    protected void initBaseState(boolean withViewer) {
        if (withViewer) {
            this.viewer = new LoadingDelegate(getContext());
        }
    }

    /**
     * Releases the Viewer delegate; the owner calls this when the view is done.
     */
    public void onDetach() {
        if (viewer != null) {
            viewer.onViewerDestroy();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewer != null) {
            viewer.onViewerResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewer != null) {
            viewer.onViewerPause();
        }
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener viewerOptions) {
        return viewer.bind(viewerOptions);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener presentCallback) {
        return viewer.bind(presentCallback);
    }

    @Override
    public Context context() {
        return viewer.context();
    }

    @Override
    public void showToast(String str) {
        viewer.showToast(str);
    }

    @Override
    public void showToast(int resId) {
        viewer.showToast(resId);
    }

    @Override
    public void showLoadingDialog(String str) {
        viewer.showLoadingDialog(str);
    }

    @Override
    public void showLoadingDialog(int resId) {
        viewer.showLoadingDialog(resId);
    }

    @Override
    public void cancelLoadingDialog() {
        viewer.cancelLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        viewer.dismissLoading();
    }

    @Override
    public void showLoading(boolean whole) {
        viewer.showLoading(whole);
    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        viewer.showLoadingWithTop(whole, top);
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        viewer.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        viewer.showLoadingWithMargins(whole, left, top);
    }

    @Override
    public void showLoadingWithImage(boolean whole, int drawableRes) {
        viewer.showLoadingWithImage(whole, drawableRes);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout frameLayout) {
        viewer.showLoadingInLayout(whole, left, top, frameLayout);
    }

    @Override
    public void hideLoadingInLayout() {
        viewer.hideLoadingInLayout();
    }
}
