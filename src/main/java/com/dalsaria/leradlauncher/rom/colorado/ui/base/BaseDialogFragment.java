/*
 * DialogFragment base that implements Viewer by handing each Viewer call to a LoadingDelegate. The
 * delegate is built in the constructor and built again in onAttach with the attached context.
 * Fragment events drive it: show calls onViewerResume, dismiss calls onViewerPause and onDestroy
 * calls onViewerDestroy. onCreate sets a frameless transparent style and creates rootLayout;
 * onCreateView puts the subclass content into it. onStart places the window at the end edge with a
 * transparent background.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.ralrerix.launcher.home.R;

/**
 * Every Viewer method is forwarded to the LoadingDelegate.
 */
public abstract class BaseDialogFragment extends DialogFragment implements Viewer {
    /**
     * Replaced in onAttach, so calls after attaching go to a delegate built with the attached
     * context.
     */
    private com.dalsaria.mvparchitecture.viewer.ViewerDelegate delegate;
    public CRelativeLayout rootLayout;
    protected View contentView;
    protected Activity activity;
    private boolean ready;
    private boolean fullscreen;

    public boolean isFullscreen() {
        return fullscreen;
    }


    public BaseDialogFragment() {
        // getContext() is null until the fragment is attached, so this first delegate is built
        // without a context.
        this.createDelegate();
    }

    private void createDelegate() {
        this.delegate = new LoadingDelegate(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.createDelegate();
    }

    @Override
    public Viewer bind(com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener listener) {
        return this.delegate.bind(listener);
    }

    @Override
    public Viewer bind(com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener listener) {
        return this.delegate.bind(listener);
    }

    @Override
    public void hideLoadingInLayout() {
        this.delegate.hideLoadingInLayout();
    }

    @Override
    public void showLoadingWithImage(boolean whole, int drawableRes) {
        this.delegate.showLoadingWithImage(whole, drawableRes);
    }

    @Override
    public void showLoadingDialog(String text) {
        this.delegate.showLoadingDialog(text);
    }

    @Override
    public void showLoadingDialog(int resId) {
        this.delegate.showLoadingDialog(resId);
    }

    @Override
    public void cancelLoadingDialog() {
        this.delegate.cancelLoadingDialog();
    }

    @Override
    public Context context() {
        return this.delegate.context();
    }

    @Override
    public void showToast(String text) {
        this.delegate.showToast(text);
    }

    @Override
    public void showToast(int resId) {
        this.delegate.showToast(resId);
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        this.delegate.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoading(boolean whole) {
        this.delegate.showLoading(whole);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        this.delegate.showLoadingWithMargins(whole, left, top);
    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        this.delegate.showLoadingWithTop(whole, top);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout container) {
        this.delegate.showLoadingInLayout(whole, left, top, container);
    }

    @Override
    public void dismissLoading() {
        this.delegate.dismissLoading();
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created, which happens after onCreate, so it
        // takes effect here.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_transparent);
        this.activity = getActivity();
        // Created here so that onCreateView, which runs later, can add the content to it.
        this.rootLayout = new CRelativeLayout(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.contentView = createContentView(inflater);
        this.rootLayout.addView(this.contentView);
        // The root is returned, so the dialog shows rootLayout with the content inside.
        return this.rootLayout;
    }

    public abstract View createContentView(@NonNull LayoutInflater inflater);

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.delegate.onViewerDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // onStart runs after the dialog is created, so its window is available here.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // END puts the window against the right edge in left-to-right layouts; ColorDrawable(0) is
        // fully transparent.
        window.setGravity(Gravity.END);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.delegate.onViewerPause();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Called once the transaction is committed, which may be before the dialog is on screen.
        this.delegate.onViewerResume();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        this.delegate.onViewerResume();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The back stack id from the committed transaction is passed back to the caller unchanged.
        int backStackId = super.show(transaction, tag);
        this.delegate.onViewerResume();
        return backStackId;
    }
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    protected void onBeforeShow() {

    }
}
