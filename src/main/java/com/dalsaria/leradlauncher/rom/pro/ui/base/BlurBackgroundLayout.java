/*
 * Dialog that, once its layout is ready, puts a blurred screenshot of its host activity behind its
 * content. onLayoutReady captures the activity screen, compresses and blurs it on a worker thread.
 * On the main thread it then inserts a full-size XView at index 0 of rootLayout, fades it in and
 * sets the bitmap as its background. Calling setBlurEnabled(false) before layout skips the whole
 * pipeline.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;

import com.dalsaria.yggdrasill.base.util.BlurUtil;
import com.dalsaria.yggdrasill.base.util.ScreenShotUtil;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;

import io.reactivex.Observable;

public class BlurBackgroundLayout extends BaseDialog {

    public BlurBackgroundLayout(Context context) {
        super(context);
    }


    private boolean blurEnabled = true;

    /** Without blur the dialog keeps its plain background. */
    public void setBlurEnabled(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;
    }

    @Override
    protected void onLayoutReady() {
        if (!blurEnabled) {
            return;
        }
        // defer reads activity and takes the screenshot only at subscription, on the worker
        // scheduler; a missing activity or a null blur result gives an empty stream, so the
        // main-thread step never runs.
        Observable.defer(() -> {
            if (activity == null) {
                return Observable.empty();
            }
            Bitmap bitmap = ScreenShotUtil.takeScreenShot(activity);

            bitmap = FMBitmapUtils.compress(bitmap, 10);
            bitmap = BlurUtil.blur(getContext(), bitmap);
            if (bitmap == null) {
                return Observable.empty();
            }
            return Observable.just(bitmap);
        }).compose(RxSchedulers.subscribeOnWorker())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(bitmap -> {
                    RelativeLayout layout = this.rootLayout;
                    if (layout == null) return;
                    XView xView = new XView(this.rootLayout.getContext());

                    // Index 0 puts the blurred view beneath every existing child; -1, -1 is
                    // MATCH_PARENT in both directions.
                    this.rootLayout.addView(xView, 0, new ViewGroup.LayoutParams(-1, -1));
                    // 设置过渡效果
                    AnimUtils.fadeIn(xView);
                    ResourceUtil.setViewBackgroundBitmap(getContext(), xView, bitmap);
                }, throwable -> {
                    // The blur is optional, so it is skipped when it cannot be made.
                });
    }
}
