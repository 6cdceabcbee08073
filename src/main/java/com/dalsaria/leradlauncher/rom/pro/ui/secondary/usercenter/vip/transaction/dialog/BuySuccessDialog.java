/*
 * Shows a short-lived dialog that confirms a purchase with one or two image tiles. onCreate builds
 * a horizontal row centred in its parent and fills it according to the buy type given to the
 * constructor. It then masks the row and starts a timer that closes the dialog after five seconds.
 * The timer's Disposable is kept in a public field so that dismiss, whether called by the timer,
 * by the user or for an unknown type, also cancels a pending emission.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BuySuccessDialog extends BaseAnimationDialog {
    /**
     * TYPE_BOTH puts the film tile and the fitness tile side by side, in that order; the other two
     * types show a single tile.
     */
    public static final int TYPE_BOTH = 1;
    public static final int TYPE_FILM = 2;
    public static final int TYPE_FITNESS = 3;

    /**
     * Fixed in the constructor and read only by showBuySuccessImages.
     */
    private int buyType;

    private XLinearLayout contentLayout;

    public BuySuccessDialog(Context context, int buyType) {
        super(context);
        setHookDisabled(true);
        this.buyType = buyType;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = new XLinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(contentLayout);
        // The cast needs the parent that setContentView attached the row to to be a
        // RelativeLayout; any other parent type would throw ClassCastException here.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentLayout.setLayoutParams(relativeLayoutParams);
        // Tiles are added before the mask and the timer. If an unknown type already dismissed the
        // dialog, the timer still subscribes, but onNextCompat then finds isShowing false and does
        // nothing.
        showBuySuccessImages();
        setMaskView(contentLayout);
        applyWindowLayout();
    }

    // dismisses the dialog automatically after five seconds
    private void applyWindowLayout() {
        // The empty string is only a placeholder; the single emission, arriving after the delay,
        // is what triggers the dismiss.
        Observable.just("").delay(5, TimeUnit.SECONDS).compose(RxSchedulers.observableTransformer())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Keeping the handle lets dismiss cancel the timer when the dialog closes
                        // early.
                        disposable = d;
                    }

                    @Override
                    public void onNextCompat(String s) {
                        // Skips a second dismiss when the user has already closed the dialog.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
        });
    }

    private LinearLayout.LayoutParams createItemLayoutParams () {
        // Each tile is 490 by 524 design units, scaled by ResourceUtil, with 30 units of margin on
        // each side, so two tiles span 2*490 + 4*30 = 1100 scaled units.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ResourceUtil.scaleX(490), ResourceUtil.scaleY(524));
        linearLayoutParams.leftMargin = ResourceUtil.scaleX(30);
        linearLayoutParams.rightMargin = ResourceUtil.scaleX(30);
        return linearLayoutParams;
    }

    private void showBuySuccessImages () {
        switch (buyType) {
            case TYPE_BOTH:
                addBuySuccessImage(TYPE_FILM);
                addBuySuccessImage(TYPE_FITNESS);
                break;
            case TYPE_FILM:
                addBuySuccessImage(TYPE_FILM);
                break;
            case TYPE_FITNESS:
                addBuySuccessImage(TYPE_FITNESS);
                break;
                // An unknown type leaves the row empty and closes the dialog immediately.
                default:
                    dismiss();
        }
    }

    /**
     * Each call appends one new image view to the row; types other than film and fitness add
     * nothing.
     */
    private void addBuySuccessImage (int type) {
        switch (type) {
            case TYPE_FILM:
                XImageView xImageView = new XImageView(getContext());
                contentLayout.addView(xImageView, createItemLayoutParams());
                ImageLoader.loadResource(R.drawable.icon_film_buy_success, xImageView);
                break;
            case TYPE_FITNESS:
                XImageView xImageView2 = new XImageView(getContext());
                contentLayout.addView(xImageView2, createItemLayoutParams());
                ImageLoader.loadResource(R.drawable.icon_fitness_buy_success, xImageView2);
                break;
        }
    }

    public Disposable disposable;

    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before the subscription hands over its
        // Disposable, as in the unknown-type case during onCreate.
        super.dismiss();
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
