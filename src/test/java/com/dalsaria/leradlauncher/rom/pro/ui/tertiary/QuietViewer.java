package com.dalsaria.leradlauncher.rom.pro.ui.tertiary;

import android.content.Context;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

/**
 * A page for the presenters under test: the viewer calls do nothing, and the presenters' network
 * and main-thread steps run in the calling thread while it is installed.
 */
public abstract class QuietViewer implements Viewer {

    public static void runInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    public static void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Override
    public Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void showLoadingDialog(String message) {
    }

    @Override
    public void showLoadingDialog(int resId) {
    }

    @Override
    public void cancelLoadingDialog() {
    }

    @Override
    public Viewer bind(OnViewerDestroyListener listener) {
        return this;
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener listener) {
        return this;
    }
}
