/*
 * Base activity that wraps each content view in a DBRelativeLayout with the main background and,
 * unless disabled, attaches a focus-highlight delegate to that wrapper. Loading dialog, toast,
 * context and binding calls from Viewer go to a BaseYggdrasillViewerDelegate built in onCreate.
 * Order matters: onCreate builds rootView and the viewer delegate, setContentView then fills
 * rootView and creates the focus delegate, and the focus helpers do nothing until that has
 * happened.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.yggdrasill.base.R;
import com.dalsaria.yggdrasill.base.base.viewer.palaemon.YggdrasillYggdrasillPalaemonDelegate;

public class BaseYggdrasillActivity extends AppCompatActivity implements Viewer {
    private ViewerDelegate viewerAbstractDelegate;
    private DBRelativeLayout rootView;
    /**
     * Read only in initializeFocus, so setPalaemonDisable must be called before setContentView to
     * take effect.
     */
    private boolean palaemonDisable;
    /**
     * Null until setContentView runs with focus enabled; each public focus helper checks for null
     * and otherwise does nothing.
     */
    private YggdrasillYggdrasillPalaemonDelegate dbPalaemonFocusedMoveDelegate;

    private void init() {
        rootView = new DBRelativeLayout(this);
        rootView.setBackgroundResource(R.drawable.yggdrasill_base_shape_bg_main);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void initializeFocus() {
        if (palaemonDisable) {
            return;
        }
        dbPalaemonFocusedMoveDelegate = new YggdrasillYggdrasillPalaemonDelegate(rootView);
        // The focus paint view starts hidden and appears only when showFocusedPaintView is called.
        dbPalaemonFocusedMoveDelegate.getDalsariaFocusPaintView().setVisibility(View.INVISIBLE);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener viewer) {
        return viewerAbstractDelegate.bind(viewer);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener onViewerLifecycle) {
        return viewerAbstractDelegate.bind(onViewerLifecycle);
    }

    @Override
    public void cancelLoadingDialog() {
        viewerAbstractDelegate.cancelLoadingDialog();
    }

    @Override
    public Context context() {
        return viewerAbstractDelegate.context();
    }

    public void hideFocusedPaintView() {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.hideFocusedPaintView();
        }
    }

    public void moveFocused(int width, int height) {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.moveFocused(width, height);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate and before any view exists; it defaults
        // to landscape, and overriding setScreenOrientation picks another.
        setScreenOrientation();
        super.onCreate(savedInstanceState);
        // rootView must exist before any setContentView call, so subclasses call setContentView
        // only after super.onCreate.
        init();
        viewerAbstractDelegate = new BaseYggdrasillViewerDelegate(this);
    }

    public void setBitmapRect(Bitmap bitmap) {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.setBitmapRect(bitmap);
        }
    }

    public void setBitmapRound(Bitmap bitmap) {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.setBitmapRound(bitmap);
        }
    }

    @Override
    public void setContentView(View view) {
        // The caller's view becomes a child of rootView, and rootView is what the window shows;
        // calling setContentView again adds another child beside the first and builds a new focus
        // delegate.
        rootView.addView(view);
        super.setContentView(rootView);
        initializeFocus();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        rootView.addView(view);
        super.setContentView(rootView, params);
        initializeFocus();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with rootView as parent but attachToRoot false gives the layout's root view
        // params generated by rootView without attaching it; the View overload then adds it once.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, rootView, false));
    }

    public void setPalaemonDisable(boolean palaemonDisable) {
        this.palaemonDisable = palaemonDisable;
    }

    protected void setScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void showFocusedPaintView() {
        if (dbPalaemonFocusedMoveDelegate != null) {
            // Passes whichever descendant of rootView currently holds focus, which is null when
            // none does.
            dbPalaemonFocusedMoveDelegate.showFocusedPaintView(rootView.findFocus());
        }
    }

    @Override
    public void showLoadingDialog(@StringRes int id) {
        viewerAbstractDelegate.showLoadingDialog(id);
    }

    @Override
    public void showLoadingDialog(String message) {
        viewerAbstractDelegate.showLoadingDialog(message);
    }

    @Override
    public void showToast(@StringRes int id) {
        viewerAbstractDelegate.showToast(id);
    }

    @Override
    public void showToast(String message) {
        viewerAbstractDelegate.showToast(message);
    }
}
