/*
 * Shows arbitrary views as floating windows added straight to the WindowManager, outside any
 * activity layout. The constructor calls configureWindow() once to fill one shared LayoutParams
 * and fetch the WindowManager. showView(), showViewDelayed() and removeView() then move onto
 * RxSchedulers.uiScheduler() with Observable.just before touching any window, so the window
 * changes do not run on the caller's thread. showViewDelayed() also starts a timer that calls
 * removeView() after the delay. The two static factories build ready-styled message views to pass
 * in.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FloatingToast {

    /**
     * One LayoutParams is shared by every view this instance shows. A fillscreen call sets height
     * to MATCH_PARENT, and a non-fillscreen call sets it back to WRAP_CONTENT before adding its
     * view.
     */
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    /**
     * Obtained from the application context rather than from the context passed in; removeView()
     * does nothing while it is null.
     */
    private WindowManager windowManager;

    public FloatingToast(Context context) {
        configureWindow(context);
    }

    /**
     * 创建默认的toast消息
     */
    public static TextView createMessageView(Context context, String message) {
        // The RelativeLayout exists only so that the TextView gets RelativeLayout.LayoutParams on
        // addView(). The rules then place it bottom-centred, 80 scaled units above the bottom
        // edge. The TextView is returned, not the wrapper.
        RelativeLayout rl = new RelativeLayout(context);
        TextView toastTextView = new TextView(context);
        toastTextView.setTextSize(Axis.scaleTextSize(28));
        toastTextView.setTextColor(Color.WHITE);
        // A null message keeps this default text. Any non-null message, even an empty one,
        // replaces it.
        toastTextView.setText("正在下载所需插件，请稍等...");
        if (message != null) {
            toastTextView.setText(message);
        }
        toastTextView.setGravity(Gravity.CENTER);
        toastTextView.setPadding(Axis.scale(20), Axis.scale(30), Axis.scale(20), Axis.scale(30));
        toastTextView.setBackgroundResource(R.drawable.gray_shape);
        rl.addView(toastTextView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toastTextView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.bottomMargin = Axis.scale(80);
        toastTextView.setLayoutParams(layoutParams);
        return toastTextView;
    }

    /**
     * 创建toast显示的文本内容
     */
    public static TextView createDefaultView(Context context) {
        // Same styling as createMessageView(), but with the fixed default text and no wrapper, so
        // the window LayoutParams alone decide its placement.
        TextView toastTextView = new TextView(context);
        toastTextView.setTextSize(Axis.scaleTextSize(28));
        toastTextView.setTextColor(Color.WHITE);
        toastTextView.setText("正在下载所需插件，请稍等...");
        toastTextView.setGravity(Gravity.CENTER);
        toastTextView.setPadding(Axis.scale(20), Axis.scale(30), Axis.scale(20), Axis.scale(30));
        toastTextView.setBackgroundResource(R.drawable.gray_shape);
        return toastTextView;
    }


    /**
     * Removes the view when it is attached and does nothing when it is not.
     */
    public void hideView(View view) {
        removeView(view);
    }

    /**
     * 配置WindowManager.LayoutParams layoutParams参数
     */
    public void configureWindow(Context context) {
        // Both dimensions start as WRAP_CONTENT. The show methods change only height afterwards,
        // so width stays WRAP_CONTENT.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not touchable and not focusable, so touches and keys pass to whatever lies beneath. The
        // screen is kept on while a view is showing.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        ;

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        // Window type by case: with overlay permission, API 26+ uses TYPE_APPLICATION_OVERLAY, API
        // 24–25 uses TYPE_SYSTEM_ALERT and API 23 or lower uses TYPE_TOAST. Without permission,
        // API 23 or lower still gets TYPE_TOAST, while API 24+ leaves type as it was, which on the
        // first call is the LayoutParams default.
        boolean isHavePermission = PermissionUtils.hasOverlayPermission(context);
        if (isHavePermission) {
            if (Build.VERSION.SDK_INT >= 26) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                if (Build.VERSION.SDK_INT > 23) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                }
            }
        } else {
            if (Build.VERSION.SDK_INT <= 23) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }

        layoutParams.setTitle("ToastView");

        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }


    /**
     * 移除存在windowManager中的view
     */
    public void removeView(final View view) {
        // The view is removed only when windowManager exists and the view has a parent. A second
        // call, or a call for a view that was never shown, therefore does nothing. Any
        // WindowManager error is only printed.
        Observable.just(view).observeOn(RxSchedulers.uiScheduler())
                .subscribe(new SimpleObserver<View>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    @Override
                    public void onNextCompat(View view) {
                        try {
                            if (windowManager != null) {
                                if (view.getParent() != null) {
                                    windowManager.removeView(view);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }


    /**
     * 显示dialog
     *
     * @param view        相应的view
     * @param fillscreen  view 是否全屏显示 比如 全黑背景 填满屏幕
     * @param delayMillis 延迟消失时间
     */

    public void showViewDelayed(@NonNull final View view, final boolean fillscreen, long delayMillis) {
        Observable.just(view).observeOn(RxSchedulers.uiScheduler()).subscribe(new SimpleObserver<View>() {

            @Override
            public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
            }

            @Override
            public void onSubscribeCompat(Disposable d) {

            }

            @Override
            public void onNextCompat(View vv) {
                try {
                    // 这里全部使用中间显示
                    layoutParams.gravity = Gravity.CENTER;
                    // Acts as a toggle: a view that already has a parent is removed instead of
                    // shown, and no removal timer effect follows, because the timer's removeView()
                    // then finds no parent.
                    if (vv.getParent() != null) {
                        windowManager.removeView(vv);
                    } else {
                        if (fillscreen) {
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        } else {
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            layoutParams.gravity = Gravity.CENTER;
                        }
                        // If the window manager rejects the add, for example because of a window
                        // type the app may not use, the exception is only printed and nothing
                        // appears.
                        windowManager.addView(vv, layoutParams);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // The timer starts when this method is called, not when the view is actually added, so
        // delayMillis is counted from the call.
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {

                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                        removeView(view);
                    }
                });
    }


    /**
     * 显示dialog
     *
     * @param view       相应的view
     * @param fillscreen view 是否全屏显示 比如 全黑背景 填满屏幕
     */

    public void showView(@NonNull final View view, final boolean fillscreen) {
        Observable.just(view).observeOn(RxSchedulers.uiScheduler()).subscribe(new SimpleObserver<View>() {

            @Override
            public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
            }

            @Override
            public void onSubscribeCompat(Disposable d) {

            }

            @Override
            public void onNextCompat(View vv) {
                try {
                    // 这里全部使用中间显示
                    layoutParams.gravity = Gravity.CENTER;
                    // Same toggle as showViewDelayed(): calling this for a view that is already
                    // shown hides it.
                    if (vv.getParent() != null) {
                        windowManager.removeView(vv);
                    } else {
                        if (fillscreen) {
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        } else {
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            layoutParams.gravity = Gravity.CENTER;
                        }
                        // Without a timer, the view stays until removeView() or hideView() is
                        // called or another show call toggles it off.
                        windowManager.addView(vv, layoutParams);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }


}
