/*
 * Renders an app's download and install status as a focusable header item, made of a status label,
 * a progress bar and an animated run of dots. bindDownloadComb is the entry point: it copies the
 * status text, shows or hides the progress bar from the progress value and the status type, and
 * runs the dot animation only while the status is INSTALLING. The animation is an Rx interval
 * whose Disposable is kept in loadingDisposable. Detaching cancels it and sets
 * resumeLoadingOnAttach, so attaching again restarts it. Focus changes swap the progress drawable
 * and the text colors.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XProgressBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * - 下载状态
 * <p>
 */

public class AppDetailsHeadItemDownLoadView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {

    XView bgView;

    XTextView statusTv;

    XProgressBar progressBar;

    XTextView loadingSpotsTv;

    /**
     * Non-null while the dot timer is subscribed. startLoading reads it to avoid a second timer,
     * and stopLoading and onDetachedFromWindow dispose it and set it back to null.
     */
    private Disposable loadingDisposable;

    /**
     * Set when detaching interrupts a running animation, so onAttachedToWindow can restart it.
     * stopLoading clears it, so an animation stopped because the status changed does not come back
     * on the next attach.
     */
    private boolean resumeLoadingOnAttach;


    public AppDetailsHeadItemDownLoadView(Context context) {
        super(context);
    }

    public AppDetailsHeadItemDownLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppDetailsHeadItemDownLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void startLoading() {
        // The dots view is shown on every call, even when a timer is already running.
        ViewUtils.show(loadingSpotsTv);
        // Repeated binds during INSTALLING reuse the running subscription instead of stacking
        // timers.
        if (loadingDisposable == null) {
            // The interval ticks 0, 1, 2, … starting immediately, once a second. Mapping each tick
            // to (n+1)%4 gives 1, 2, 3, 0, 1, …, so the text cycles through one, two, three and
            // zero dots. Ticks are delivered on the main scheduler because each one updates a
            // view.
            Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(RxSchedulers.background())
                    .observeOn(RxSchedulers.main())
                    .map(aLong -> (aLong + 1) % 4)
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void onSubscribed(Disposable d) {
                            // The Disposable is kept from the moment of subscription, so
                            // stopLoading can cancel the timer even before the first tick arrives.
                            loadingDisposable = d;
                        }

                        @Override
                        public void onNextCompat(Long value) {
                            StringBuilder sb = new StringBuilder();
                            // The value is always between 0 and 3 here, so at most three dots are
                            // written.
                            for (int i = 0; i < value; i++) {
                                sb.append(".");
                            }
                            loadingSpotsTv.setText(sb.toString());
                        }
                    });
        }
    }

    private void stopLoading() {
        resumeLoadingOnAttach = false;
        if (loadingDisposable != null) {
            // Hiding only happens inside this branch; if no timer is active, the dots view keeps
            // whatever visibility it had.
            ViewUtils.makeGone(loadingSpotsTv);
            loadingDisposable.dispose();
            loadingDisposable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing on detach stops the interval from updating a view that is no longer attached.
        // The resume flag is set only when a timer was actually running.
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
            loadingDisposable = null;
            resumeLoadingOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before startLoading, so a single attach restarts the animation only
        // once.
        if (resumeLoadingOnAttach) {
            resumeLoadingOnAttach = false;
            startLoading();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tertical_app_header_item_download;
    }

    @Override
    public void onLayoutInflated() {

        bgView = (XView) findViewById(R.id.view_tertical_app_header_item_download_bg_v);

        statusTv = (XTextView) findViewById(R.id.view_tertical_app_header_item_download_text_tv);

        progressBar = (XProgressBar) findViewById(R.id.view_tertical_app_header_item_download_progress_xpb);

        loadingSpotsTv = (XTextView) findViewById(R.id.view_tertiary_app_header_item_loading_spots);

        // Registers this view with the base layout, which calls onFocusChange below.
        setEventListener(this);
    }

    /**
     * @param hasFocus 视图焦点
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bgView.setSelected(hasFocus);
        // The focused and normal progress drawables are swapped here because the bar has no
        // selected-state handling of its own.
        progressBar.setProgressDrawable(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.layerlist_progressbar_download_appdetail_foc : R.drawable.layerlist_progressbar_download_appdetail_nor));
        statusTv.setSelected(hasFocus);

        // The dots have no selector, so their color is set explicitly for each focus state.
        int appColor = ResourceUtil.getAppColor(hasFocus ? R.color.FEFFFFFF : R.color.FF2FA0E3);
        loadingSpotsTv.setTextColor(appColor);
    }

    public void bindDownloadComb(AppDownloadComb appDownloadComb) {
        statusTv.setText(appDownloadComb.getAppStatusStr());
        int downloadProgress = appDownloadComb.getDownloadProgress();
        // Example: a progress of 0 or 100 hides the bar, while 45 shows it filled to 45.
        if (downloadProgress == 0 || downloadProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            // Visibility is only written when it actually changes.
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(downloadProgress);
        }

        EmAppStatusType emAppStatusType = appDownloadComb.getEmAppStatusType();
        // These statuses hide the bar whatever the progress value, overriding the branch above.
        // For example, INSTALLING at progress 50 still ends with the bar hidden.
        if (emAppStatusType == EmAppStatusType.DOWNLOAD_COMPLETED || emAppStatusType == EmAppStatusType.INSTALLED_RUN
                || emAppStatusType == EmAppStatusType.UNINSTALLING || emAppStatusType == EmAppStatusType.INSTALL_WAITING
                || emAppStatusType == EmAppStatusType.INSTALLING) {
            progressBar.setVisibility(View.GONE);
        }

        // Every other status stops the animation, so leaving INSTALLING removes the dots.
        if (emAppStatusType == EmAppStatusType.INSTALLING) {
            startLoading();
        } else {
            stopLoading();
        }

    }
}
