/*
 * Base dialog that hosts its content in a DBRelativeLayout, stretches the window to full screen
 * and by default puts a dim layer and a blurred screenshot of the owning activity behind the
 * content. Viewer calls go to a BaseYggdrasillViewerDelegate, and show, dismiss and onDestroy
 * report resume, pause and destroy to it. rootView and defaultBgView are created only in onCreate,
 * so setContentView must run after super.onCreate, and setUseDefaultBG and setBlurBgDisable take
 * effect only if set before setContentView reads them. The blur is built on an io thread and added
 * on the main thread when ready.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.base.R;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.base.util.BlurUtil;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.base.util.ScreenShotUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class BaseYggdrasillDialog extends Dialog implements Viewer{
    private ViewerDelegate viewerAbstractDelegate;
    /**
     * Set only when the dialog is built with an Activity context; the blur needs it for the
     * screenshot and produces nothing while it is null.
     */
    private Activity activity;

    public BaseYggdrasillDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseYggdrasillDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BaseYggdrasillDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context){
        if(context != null && context  instanceof Activity){
            activity = (Activity) context;
        }
        // Built from getContext(), the dialog's own context, rather than from the constructor
        // argument.
        viewerAbstractDelegate = new BaseYggdrasillViewerDelegate(getContext());
    }

    private void initializeFocus(){
        // The blur is requested first but arrives later and is inserted at index 0, below the dim
        // layer added next, so the dim layer tints the blurred image.
        if(!blurBgDisable){
            setBlurBg();
        }
        // The getParent() == null check keeps a repeated setContentView from adding the same dim
        // view twice, which would throw because a view can have only one parent.
        if(isUseDefaultBG && defaultBgView != null && defaultBgView.getParent() == null){
            rootView.addView(defaultBgView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            defaultBgView.setBackgroundResource(R.color.yggdrasill_support_black_sixty_percent);
        }
        Window window = getWindow();
        if(window != null){
            // A full-width, full-height window centred on screen lets the dim and blur layers fill
            // the window instead of a wrap-content box.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    private DBRelativeLayout rootView;
    private DBView defaultBgView;
    private boolean isUseDefaultBG = true;
    private boolean drawFocusedDisable;
    /**
     * The blur runs unless this is set true before setContentView.
     */
    private boolean blurBgDisable;

    public boolean isUseDefaultBG() {
        return isUseDefaultBG;
    }

    public void setUseDefaultBG(boolean useDefaultBG) {
        isUseDefaultBG = useDefaultBG;
    }

    private void setBlurBg(){
        // defer postpones the screenshot and blur until subscription and runs them on the io
        // scheduler; a missing activity or a null blur result gives an empty stream, so the
        // success consumer is never called.
        Observable.defer(new Callable<ObservableSource<Bitmap>>() {
            @Override
            public ObservableSource<Bitmap> call() throws Exception {
                if (activity != null) {
                    // Screenshot, compression and blur all happen here, off the main thread.
                    Bitmap bitmap = BlurUtil.blur(getContext(), FMBitmapUtils.compress(ScreenShotUtil.takeScreenShot(activity), 10));
                    return bitmap == null ? Observable.<Bitmap>empty() : Observable.just(bitmap);
                }
                return Observable.empty();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (rootView != null) {
                            DBView dbView = new DBView(rootView.getContext());
                            // Index 0 puts the blurred image behind every existing child,
                            // including the dim layer and the content; it then fades from
                            // transparent to opaque over 300 ms.
                            rootView.addView(dbView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            ObjectAnimator.ofPropertyValuesHolder(dbView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)).setDuration(300L).start();
                            ResUtil.setBitmap(getContext(), dbView, bitmap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The blur is optional, so it is skipped when it cannot be made.
                    }
                });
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

    @Override
    public void dismiss() {
        super.dismiss();
        // Each dismiss reports pause after the window is gone, and each show reports resume, so a
        // dialog shown and dismissed repeatedly alternates these calls.
        viewerAbstractDelegate.onViewerPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new DBRelativeLayout(getContext());
        defaultBgView = new DBView(rootView.getContext());
    }

    /**
     * Not a Dialog callback: the owner must call it, because nothing else here sends the destroy
     * event to the delegate.
     */
    public void onDestroy() {
        viewerAbstractDelegate.onViewerDestroy();
    }

    public void setBlurBgDisable(boolean blurBgDisable) {
        this.blurBgDisable = blurBgDisable;
    }

    @Override
    public void setContentView(@NonNull View view) {
        rootView.addView(view);
        // The window content is rootView with explicit match-parent params; initializeFocus then
        // adds the background layers and sizes the window.
        super.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initializeFocus();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated with rootView as parent only to get layout params, then attached once by the
        // View overload.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, rootView, false));
    }

    @Override
    public void show() {
        super.show();
        viewerAbstractDelegate.onViewerResume();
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
