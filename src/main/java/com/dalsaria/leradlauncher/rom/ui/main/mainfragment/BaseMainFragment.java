/*
 * Browse fragment that acts as a Viewer by relaying context, loading indicators, dialogs, toasts
 * and listener binding to a SimpleBaseView it creates in onCreate. Its resume, pause and destroy
 * callbacks run the superclass first and then call the delegate's onViewerResume, onViewerPause
 * and onViewerDestroy, so the delegate follows this fragment's lifecycle. It also supplies its own
 * title view layout and can build a dependency-injection component bound to itself.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leanback.component.app.BrowseSupportFragment;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDelegate;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.pro.ui.base.SimpleBaseView;
import com.ralrerix.launcher.home.R;

/**
 * Fragment that implements Viewer by forwarding every call to a SimpleBaseView it owns.
 */
public class BaseMainFragment extends BrowseSupportFragment implements Viewer, LoadingDelegate.DismissListener {

    /**
     * Assigned only in onCreate, so no Viewer method may be called before the fragment is
     * created.
     */
    private SimpleBaseView baseView;

    /**
     * Builds a fresh component on every call from the application-wide launcher component plus a
     * ContextHolder wrapping this fragment; RalrerixApplication.instance must already be set or
     * this throws NullPointerException.
     */
    public ActivityComponent createComponent(){
        return AppComponentImpl
                .newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }

    @Override
    public View onInflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false: the parent only supplies layout parameters, and the caller
        // decides where the returned view is added.
        return inflater.inflate(R.layout.main_title_view,parent,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is non-null here because a fragment is attached to its host before onCreate
        // runs.
        baseView = new SimpleBaseView(getContext());
        // onDismissed below is empty, so these notifications change nothing in this class.
        baseView.setDismissListener(this);
    }

    @Override
    public Context context() {
        return baseView.context();
    }

    @Override
    public void onResume() {
        // super runs first so the fragment is resumed before the delegate is notified.
        super.onResume();
        baseView.onViewerResume();
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        baseView.showLoadingWithMargins(whole, left, top);
    }

    @Override
    public void hideLoadingInLayout() {
        baseView.hideLoadingInLayout();
    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        baseView.showLoadingWithTop(whole, top);
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        baseView.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showToast(int stringResID) {
        baseView.showToast(stringResID);
    }

    @Override
    public void showLoadingDialog(int stringResId) {
        baseView.showLoadingDialog(stringResId);
    }

    @Override
    public void showLoading(boolean whole) {
        baseView.showLoading(whole);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout frameLayout) {
        baseView.showLoadingInLayout(whole, left, top, frameLayout);
    }

    @Override
    public void showToast(String message) {
        baseView.showToast(message);
    }

    @Override
    public void showLoadingDialog(String message) {
        baseView.showLoadingDialog(message);
    }

    @Override
    public void showLoadingWithImage(boolean whole, int drawableRes) {
        baseView.showLoadingWithImage(whole, drawableRes);
    }

    /**
     * Returns whatever the delegate's bind returns, not this fragment, so chained calls continue
     * on that result.
     */
    @Override
    public Viewer bind(OnViewerDestroyListener listener){
        return baseView.bind(listener);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener listener) {
        return baseView.bind(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        baseView.onViewerPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseView.onViewerDestroy();
    }

    @Override
    public void cancelLoadingDialog() {
        baseView.cancelLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        baseView.dismissLoading();
    }

    /**
     * Empty here; a subclass can override it to react when the delegate reports a dismissal.
     */
    @Override
    public void onDismissed() {

    }
}
