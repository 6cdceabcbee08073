/*
 * Base FragmentActivity that fulfils the Viewer contract by forwarding each loading, toast,
 * context and bind call to a LoadingDelegate created in onCreate. Pause, resume and destroy are
 * passed on to that delegate. The foreground period is bracketed with Alps page start and end
 * calls. Every dispatched key event is also pushed to the screensaver emitter when one is
 * registered, then handled normally. createComponent builds an ActivityComponent from the
 * application's launcher component and this activity.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverEmitterHolder;

import io.reactivex.Emitter;

public abstract class BaseViewerActivity extends FragmentActivity implements Viewer, LoadingDelegate.DismissListener {
    /**
     * Assigned only in onCreate and used by every Viewer method below, so none of them may be
     * called before onCreate has run.
     */
    private LoadingDelegate viewerDelegate;

    /**
     * Both bind overloads hand the listener to the delegate and return the delegate's result,
     * which need not be this activity.
     */
    @Override public Viewer bind(com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener listener) {
        return viewerDelegate.bind(listener);
    }

    @Override public void showLoadingWithImage(boolean whole, int drawableRes) {
        viewerDelegate.showLoadingWithImage(whole, drawableRes);
    }

    @Override public void cancelLoadingDialog() {
        viewerDelegate.cancelLoadingDialog();
    }

    @Override public Context context() {
        return viewerDelegate.context();
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // forward key events to the screensaver so it can reset its idle timer
        Emitter screensaverEmitter = ScreensaverEmitterHolder.getInstance().getEmitter();
        if (screensaverEmitter != null) {
            screensaverEmitter.onNext(event);
        }
        // Returns the normal dispatch result, so feeding the emitter never consumes or changes the
        // key event.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Each call builds a new component bound to this activity. It needs RalrerixApplication.instance
     * to be initialised already.
     */
    public ActivityComponent createComponent() {
        // The ContextHolder wraps this activity, so the built component is tied to this instance
        // rather than to the application.
        return AppComponentImpl.newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this)).build();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewerDelegate = new LoadingDelegate(this);
        // Registering here is what routes the delegate's dismiss callbacks to onDismissed below.
        viewerDelegate.setDismissListener(this);
    }

    /**
     * Empty here; subclasses override it to react when the delegate reports a dismissal.
     */
    @Override public void onDismissed() {

    }


    @Override protected void onDestroy() {
        // The delegate is torn down before the framework's own onDestroy runs.
        viewerDelegate.onViewerDestroy();
        super.onDestroy();
    }

    @Override protected void onPause() {
        super.onPause();
        viewerDelegate.onViewerPause();
        // Paired with onPageStart in onResume, so each Alps page interval runs from one resume to
        // the following pause.
        com.dalsaria.alps.Alps.getInstance().onPageEnd(this);
    }

    @Override protected void onResume() {
        super.onResume();
        viewerDelegate.onViewerResume();
        com.dalsaria.alps.Alps.getInstance().onPageStart(this);
    }

    @Override public Viewer bind(com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener listener) {
        return viewerDelegate.bind(listener);
    }

    @Override public void hideLoadingInLayout() {
        viewerDelegate.hideLoadingInLayout();
    }

    @Override public void showLoadingDialog(String message) {
        viewerDelegate.showLoadingDialog(message);
    }

    @Override public void showLoadingDialog(int messageRes) {
        viewerDelegate.showLoadingDialog(messageRes);
    }

    @Override public void showToast(String message) {
        viewerDelegate.showToast(message);
    }

    @Override public void showToast(int messageRes) {
        viewerDelegate.showToast(messageRes);
    }

    @Override public void showLoadingImageAt(int left, int top, int drawableRes) {
        viewerDelegate.showLoadingImageAt(left, top, drawableRes);
    }

    @Override public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout container) {
        viewerDelegate.showLoadingInLayout(whole, left, top, container);
    }

    @Override public void dismissLoading() {
        viewerDelegate.dismissLoading();
    }

    @Override public void showLoading(boolean whole) {
        viewerDelegate.showLoading(whole);
    }

    @Override public void showLoadingWithTop(boolean whole, int top) {
        viewerDelegate.showLoadingWithTop(whole, top);
    }

    @Override public void showLoadingWithMargins(boolean whole, int left, int top) {
        viewerDelegate.showLoadingWithMargins(whole, left, top);
    }
}
