/*
 * Shows and hides loading indicators for a viewer in two ways: as a full-window LoadingDialog, or
 * as a CLoadingLayout added to a FrameLayout that the caller passes in. It also keeps one reused
 * toast. The public show methods all lead to two private workers: showDialog for the dialog and
 * showLoadingView for the in-layout view, each choosing between the whole and part animation
 * drawables. showDialog, showLoadingView, dismissLoading and hideLoadingInLayout repost themselves
 * to the main looper when called from another thread, so the dialog and view are created, shown
 * and removed only on the main thread.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dalsaria.mvparchitecture.viewer.AbstractViewerDelegate;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLoadingLayout;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.ralrerix.launcher.home.R;

public class LoadingDelegate extends AbstractViewerDelegate implements DialogInterface.OnDismissListener {
    /**
     * Default left and top margins used by showLoadingWithImage and, through it, showLoading;
     * LoadingDialog passes them through Axis before applying them.
     */
    private static final int MARGIN_LEFT = 910;
    private static final int MARGIN_TOP = 474;
    /**
     * FrameLayout the loading view was last added to; hideLoadingInLayout removes the view only
     * while it is still a child of this container.
     */
    private FrameLayout container;
    /**
     * Notified from onDismiss each time the loading dialog closes, whether by a close key,
     * dismissLoading or a new showDialog call.
     */
    private DismissListener dismissListener;
    private LoadingDialog loadingDialog;
    private CLoadingLayout loadingView;
    /**
     * Created on first use and then reused, so each call sets new text on the same toast and shows
     * it again.
     */
    private Toast toast;

    public interface DismissListener {
        void onDismissed();
    }

    public LoadingDelegate(Context context) {
        super(context);
    }

    /**
     * True only while the dialog exists and is on screen; the in-layout loading view does not
     * count.
     */
    public boolean isLoadingShowing() {
        return this.loadingDialog != null && this.loadingDialog.isShowing();
    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        // Left margin 0 makes LoadingDialog center the image horizontally, so only the vertical
        // position comes from the caller.
        showDialog(whole ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part, 0, top);
    }

    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.dismissListener != null) {
            this.dismissListener.onDismissed();
        }
    }

    @Override
    public void showLoadingDialog(String str) {
        super.showLoadingDialog(str);
    }

    @Override
    public void showToast(String str) {
        // Nothing is shown when checkViewer returns false; the toast is built from the context in
        // mContextRef with empty text and duration 0, which is Toast.LENGTH_SHORT.
        if (checkViewer()) {
            if (this.toast == null) {
                this.toast = Toast.makeText(this.mContextRef.get(), "", 0);
            }
            this.toast.setText(str);
            this.toast.show();
        }
    }

    /**
     * Shows the full-window dialog with the given animation drawable, placed at the given margins;
     * the dialog is created once and reused.
     */
    private void showDialog(@DrawableRes final int drawableRes, final int left, final int top) {
        // Presenters ask for the loading from doOnSubscribe, which runs on the thread the request subscribes on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters with the same arguments on the main thread and returns, so everything
            // below runs on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> showDialog(drawableRes, left, top));
            return;
        }
        if (checkViewer()) {
            // A dialog that is already showing is cancelled first, so the next show applies fresh
            // margins and image; that cancel also fires onDismiss and the DismissListener.
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.cancel();
            }
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(this.mContextRef.get());
            }
            this.loadingDialog.setOnDismissListener(this);
            // Margins and image are applied in onShow because LoadingDialog looks up its image
            // view in onCreate, which first runs during show(); until then that view field is
            // null.
            this.loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    LoadingDelegate.this.loadingDialog.setLoadingMargins(left, top);
                    LoadingDelegate.this.loadingDialog.setLoadingImage(drawableRes);
                }
            });
            this.loadingDialog.show();
            // Close keys dismiss the dialog even though LoadingDialog makes it non-cancelable;
            // returning false leaves the key to the dialog's normal handling.
            this.loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (KeyUtils.isCloseKey(keyEvent.getKeyCode()) && LoadingDelegate.this.loadingDialog != null && LoadingDelegate.this.loadingDialog.isShowing()) {
                        LoadingDelegate.this.loadingDialog.dismiss();
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void showLoading(boolean whole) {
        if (whole) {
            showLoadingWithImage(true, R.drawable.loading_animation_whole);
        } else {
            showLoadingWithImage(false, R.drawable.loading_animation_part);
        }
    }

    @Override
    public void showLoadingDialog(int resId) {
        super.showLoadingDialog(resId);
    }

    @Override
    public void showLoadingImageAt(int left, int top, @DrawableRes int drawableRes) {
        showDialog(drawableRes, left, top);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        showLoadingImageAt(left, top, whole ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout frameLayout) {
        showLoadingView(left, top, whole ? R.drawable.loading_animation_whole : R.drawable.loading_animation_part, frameLayout);
    }

    @Override
    public void showLoadingWithImage(boolean whole, @DrawableRes int drawableRes) {
        // Places the given drawable at the fixed default margins through the dialog path.
        showLoadingImageAt(MARGIN_LEFT, MARGIN_TOP, drawableRes);
    }

    /**
     * Puts a CLoadingLayout at the given margins inside frameLayout instead of opening a dialog.
     */
    private void showLoadingView(int left, int top, @DrawableRes int drawableRes, FrameLayout frameLayout) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showLoadingView(left, top, drawableRes, frameLayout));
            return;
        }
        if (checkViewer()) {
            // Remembered so that hideLoadingInLayout removes the view from this same container
            // later.
            this.container = frameLayout;
            // The first call creates the view with this drawable and these margins; later calls
            // reuse that view with its existing layout params.
            if (this.loadingView == null) {
                this.loadingView = new CLoadingLayout(context());
                this.loadingView.setLoadingResource(drawableRes);
                ViewGroup.LayoutParams layoutParams = this.loadingView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).setMargins(left, top, 0, 0);
                    this.loadingView.setVisibility(View.VISIBLE);
                    frameLayout.addView(this.loadingView, layoutParams);
                    return;
                }
                // A new view whose params are not FrameLayout params is rejected here instead of
                // being added without margins.
                throw new RuntimeException("not support this layoutParams type " + layoutParams);
            } else if (!this.loadingView.isLoading()) {
                this.loadingView.setVisibility(View.VISIBLE);
                frameLayout.addView(this.loadingView);
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismissLoading);
            return;
        }
        // Runs the base dismissal first and then closes this class's own dialog; cancel already
        // dismisses it and notifies the DismissListener.
        super.dismissLoading();
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.cancel();
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoadingInLayout() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::hideLoadingInLayout);
            return;
        }
        // The view is removed only if it is still a child of the remembered container, so a view
        // that was moved or already removed is left alone.
        if (this.loadingView != null && this.container != null && this.loadingView.getParent() == this.container) {
            this.container.removeView(this.loadingView);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
