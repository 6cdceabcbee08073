// Stands in for the maker's absent MVP library: the view side a presenter talks to.
package com.dalsaria.mvparchitecture.viewer;

import android.content.Context;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;

/**
 * The loading indicators are optional: a viewer that shows none keeps the empty defaults.
 */
public interface Viewer {
    Context context();

    void showToast(String message);

    void showToast(int resId);

    void showLoadingDialog(String message);

    void showLoadingDialog(int resId);

    void cancelLoadingDialog();

    Viewer bind(OnViewerDestroyListener listener);

    Viewer bind(OnViewerLifecycleListener listener);

    default void showLoading(boolean whole) {
    }

    default void showLoadingWithTop(boolean whole, int top) {
    }

    default void showLoadingWithMargins(boolean whole, int left, int top) {
    }

    default void showLoadingInLayout(boolean whole, int left, int top, FrameLayout container) {
    }

    default void showLoadingImageAt(int left, int top, int drawableRes) {
    }

    default void showLoadingWithImage(boolean whole, int drawableRes) {
    }

    default void dismissLoading() {
    }

    default void hideLoadingInLayout() {
    }
}
