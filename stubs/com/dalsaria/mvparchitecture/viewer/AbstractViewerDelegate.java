// Stands in for the maker's absent MVP library: the base delegate holding the context and the bound listeners.
package com.dalsaria.mvparchitecture.viewer;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the context weakly. onViewerDestroy tells every bound listener once and then forgets them.
 * The loading dialog is left to subclasses; here it shows nothing.
 */
public abstract class AbstractViewerDelegate implements ViewerDelegate {
    protected final WeakReference<Context> mContextRef;
    private final List<OnViewerDestroyListener> destroyListeners = new ArrayList<>();
    private final List<OnViewerLifecycleListener> lifecycleListeners = new ArrayList<>();

    public AbstractViewerDelegate(Context context) {
        mContextRef = new WeakReference<>(context);
    }

    @Override
    public Context context() {
        return mContextRef.get();
    }

    /**
     * False once the context is gone or its activity is finishing.
     */
    public boolean checkViewer() {
        Context context = mContextRef.get();
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    @Override
    public Viewer bind(OnViewerDestroyListener listener) {
        if (listener != null && !destroyListeners.contains(listener)) {
            destroyListeners.add(listener);
        }
        return this;
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener listener) {
        if (listener != null && !lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
        return this;
    }

    @Override
    public void onViewerResume() {
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerResume();
        }
    }

    @Override
    public void onViewerPause() {
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerPause();
        }
    }

    @Override
    public void onViewerDestroy() {
        List<OnViewerDestroyListener> destroy = new ArrayList<>(destroyListeners);
        List<OnViewerLifecycleListener> lifecycle = new ArrayList<>(lifecycleListeners);
        destroyListeners.clear();
        lifecycleListeners.clear();
        for (OnViewerDestroyListener listener : destroy) {
            listener.onViewerDestroy();
        }
        for (OnViewerLifecycleListener listener : lifecycle) {
            listener.onViewerDestroy();
        }
    }

    @Override
    public void showToast(String message) {
        if (checkViewer()) {
            Toast.makeText(mContextRef.get(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int resId) {
        if (checkViewer()) {
            showToast(mContextRef.get().getString(resId));
        }
    }

    @Override
    public void showLoadingDialog(String message) {
    }

    @Override
    public void showLoadingDialog(int resId) {
        if (checkViewer()) {
            showLoadingDialog(mContextRef.get().getString(resId));
        }
    }

    /**
     * Loading has ended: a loading view shown in a layout (showLoadingInLayout) is taken away.
     */
    @Override
    public void cancelLoadingDialog() {
        hideLoadingInLayout();
    }
}
