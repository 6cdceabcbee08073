/*
 * Renders one header item whose content, focus visuals and click action follow the mode set by the
 * last bind call, and shows an app's download progress on a circular progress view. In app mode a
 * click goes to the injected presenter to start a download while the app is not installed, or to
 * the JumpListener once it is. bindDownload feeds status updates that move the progress or switch
 * the item to the installed look. The presenter is injected in onLayoutInflated, and window attach
 * and detach drive the delegate's resume and pause.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.pro.control.view.DownloadCircleProgress;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDelegate;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerDelegate;

/**
 * Header item with three modes chosen by the bind methods: a static icon with text, a playback app
 * that is downloaded or opened, or an ad image. As the MVP view, it forwards every Viewer call
 * to viewDelegate.
 */
public class MediaHeaderItemPlayView extends XBaseItemLayout implements Viewer, XBaseFocusItemLayout.OnFocusChangeListener, XBaseFocusItemLayout.OnItemClickListener, MediaHeaderContract.PlaybackView {


    /**
     * Values stored in mode; they select the branches of updateView, onFocusChange and
     * onItemClick.
     */
    public static final int MODE_STATIC = 1;
    public static final int MODE_APP = 2;
    public static final int MODE_AD = 3;


    XView bgView;
    XImageView iconView;
    XTextView textView;
    DownloadCircleProgress progressView;
    /**
     * Drawable and string resource ids for static mode; a value of 0 or less is skipped when
     * drawing.
     */
    int iconRes;
    int focusIconRes;
    int textRes;
    String appIconUrl;
    String appLabel;
    private String packageName;
    /**
     * Cached install state, refreshed by isInstalled and set true by an INSTALLED_RUN status;
     * onItemClick reads it to choose between download and jump.
     */
    boolean installed;

    XImageView adIconView;
    String adImageUrl;
    String adFocusImageUrl;



    private ViewerDelegate viewDelegate;
    private AppDownloadComb downloadComb;    //apk更新进度
    private PlaybackItem playbackItem;

    /**
     * Set by injection in onLayoutInflated and null before that; package-private so
     * PlayViewMembersInjector can assign it.
     */
    @Inject
    MediaHeaderItemPlayPresenter presenter;

    public MediaHeaderItemPlayView(Context context) {
        super(context);
        initPresenter();
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Called from every constructor because the lifecycle callbacks and Viewer methods use
     * viewDelegate without a null check.
     */
    public void initPresenter() {
        viewDelegate = new LoadingDelegate(getContext());
    }

    /**
     * The delegate's destroy callback fires only when a caller invokes this; detaching from the
     * window only pauses it.
     */
    public void destroyViewer() {
        viewDelegate.onViewerDestroy();
    }

    /**
     * Each bind method sets mode and redraws at once, so it must run after the layout is inflated,
     * when iconView, textView and adIconView exist.
     */
    public void bindAdItem(String imageUrl, String focusImageUrl) {
        this.mode = MODE_AD;
        this.adImageUrl = imageUrl;
        this.adFocusImageUrl = focusImageUrl;
        updateView();
    }
    public void bindIconItem(int iconRes, int focusIconRes, int textRes) {
        this.mode = MODE_STATIC;
        this.iconRes = iconRes;
        this.focusIconRes = focusIconRes;
        this.textRes = textRes;
        updateView();
    }

    /**
     * playbackItem must not be null, nor its app item, since both are dereferenced; once set,
     * isInstalled queries the system instead of using the cache.
     */
    public void bindPlaybackItem(PlaybackItem playbackItem) {
        this.mode = MODE_APP;
        this.playbackItem = playbackItem;
        PlaybackAppItem playbackAppItem = playbackItem.getAppItem();
        packageName = playbackAppItem.getPackageName();
        appIconUrl = playbackAppItem.getIcon();
        appLabel = playbackAppItem.getLabel();
        updateView();
    }



    /**
     * The stored comb lets onItemClick skip a new download while this one reports
     * DOWNLOAD_DOWNLOADING.
     */
    public void bindDownload(AppDownloadComb downloadComb) {
        this.downloadComb = downloadComb;
        updateDownloadState(downloadComb);
    }



    /**
     * Full alpha undoes the alpha-100 dimming applied to uninstalled apps.
     */
    public void showInstalledState() {
        iconView.setImageAlpha(255);
    }

    private JumpListener jumpListener;
    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    /**
     * Queries the install state only once a playback item is bound; before that it returns the
     * cached flag, false by default.
     */
    private boolean isInstalled() {
        if(playbackItem != null) {
            installed = AppInstallUtil.isInstalled(packageName);
        }
        return installed;
    }


    private void updateView() {
        switch (mode) {
            case MODE_APP:
                // Uninstalled apps are dimmed to alpha 100 of 255, about 39 percent opacity.
                iconView.setImageAlpha(isInstalled() ? 255 : 100);
                ImageLoader.loadImageDefault(appIconUrl, iconView);
                textView.setText(appLabel);
                break;
            case MODE_STATIC:
                iconView.setImageAlpha(255);
                // Static resources are optional: an id of 0 leaves the current icon or text
                // unchanged.
                if(iconRes > 0) {
                    iconView.setImageDrawable(ResourceUtil.getAppDrawable(iconRes));
                }
                if(textRes > 0) {
                    textView.setText(ResourceUtil.getAppString(textRes));
                }
                break;
            case MODE_AD:
                ImageLoader.loadStringImage(adImageUrl, adIconView);
                break;
        }
    }
    /**
     * -1 matches no mode, so until a bind call updateView and onItemClick do nothing and
     * onFocusChange only updates bgView.
     */
    private int mode = -1;

    private void updateDownloadState(AppDownloadComb downloadComb) {
        // An installed-and-runnable status short-circuits: the item turns to full alpha and the
        // progress view is left as it was.
        if(downloadComb.getEmAppStatusType() == EmAppStatusType.INSTALLED_RUN) {
            installed = true;
            showInstalledState();
            return;
        }
        EmAppStatusType emAppStatusType = downloadComb.getEmAppStatusType();
        String message = "下载的应用" + downloadComb.getPackageName() + "下载的状态" + emAppStatusType.getText();
        setProgressVisible(true);
        int downloadProgress = downloadComb.getDownloadProgress();

        // The percentage becomes a 0 to 1 fraction, e.g. 45 gives 0.45.
        progressView.setProgress(downloadProgress * 0.01f);
        // At 100 or more the indicator is hidden again right after being set full.
        if(downloadProgress >= 100) {
            setProgressVisible(false);
        }
    }

    public void setProgressVisible(boolean visible) {
        if(visible) {
            ViewUtils.show(progressView);
        } else {
            // Invisible rather than gone, so the item's layout does not shift when the progress
            // hides.
            ViewUtils.makeInvisible(progressView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tertical_media_header_item_play;
    }

    @Override
    public void onLayoutInflated() {
        bgView = findViewById(R.id.view_tertical_media_header_item_play_bg_v);
        iconView = findViewById(R.id.view_tertical_media_header_item_play_icon_iv);
        textView = findViewById(R.id.view_tertical_media_header_item_download_text_tv);
        progressView = findViewById(R.id.view_tertical_media_header_item_progress_bar);
        adIconView = findViewById(R.id.view_tertiary_media_header_item_ad_iv);

        progressView.setTrackColor(ContextCompat.getColor(getContext(), R.color.FFCCCCCC));
        setEventListener(this);
        setItemClickListener(this);
        // Injection happens here rather than in a constructor, so presenter exists only after
        // inflation; the ContextHolder carries this view into the component.
        AppComponentImpl.newBuilder().launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this)).build().inject(this);
    }

    public MediaHeaderItemPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter();
    }

    public MediaHeaderItemPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPresenter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewDelegate.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewDelegate.onViewerPause();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bgView.setSelected(hasFocus);

        switch (mode) {
            case MODE_STATIC:
                textView.setSelected(hasFocus);
                // The id for the new focus state is applied only if positive, so a missing focus
                // icon keeps the current one.
                if((hasFocus ? focusIconRes : iconRes) > 0) {
                    iconView.setImageDrawable(ResourceUtil.getAppDrawable(hasFocus ? focusIconRes : iconRes));
                }
                // The label scrolls only while focused.
                setMarquee(hasFocus);
                break;
            case MODE_APP:
                progressView.setFinished(hasFocus);
                textView.setSelected(hasFocus);
                setMarquee(hasFocus);
                break;
            case MODE_AD:
                // Ad mode swaps between the two image URLs on focus.
                ImageLoader.loadStringImage(hasFocus ? adFocusImageUrl : adImageUrl, adIconView);
                break;
        }
    }

    public void setTextMarginLeft(int size) {
        this.textView.setGonMarginLeft(size);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        super.onPalaemonFocusListener(view, hasFocus);
        // After the base handling, every focus change re-enables the focus shadow.
        setFocusShadowEnabled(true);
    }

    private void setMarquee(boolean marquee) {
        if(marquee) {
            textView.startMarquee();
        } else {
            textView.stopMarquee();
        }
    }

    @Override
    public void onItemClick(View view) {
        switch (mode) {
            case MODE_APP:
                // installed here is the cached value from the last updateView or download status,
                // not a fresh system query.
                if(!installed) {
                    // A new download starts when no status has arrived yet or the last status is
                    // anything but downloading, so repeated clicks during a download do nothing.
                    if(downloadComb == null || downloadComb.getEmAppStatusType() != EmAppStatusType.DOWNLOAD_DOWNLOADING) {
                        presenter.download(playbackItem);
                    }
                } else {
                    // Installed apps open through the JumpListener with the item's jump config;
                    // without a listener the click is ignored.
                    if(jumpListener != null) {
                        jumpListener.onJump(playbackItem.getJumpConfig());
                    }
                }
                break;
        }
    }

    @Override
    public void showLoadingImageAt(int arg1, int arg2, int arg3) {
        viewDelegate.showLoadingImageAt(arg1, arg2, arg3);
    }

    /**
     * Callback that opens an installed playback app from its JumpConfig.
     */
    public interface JumpListener {
        void onJump(JumpConfig config);
    }

    @Override
    public void showLoadingWithMargins(boolean arg1, int arg2, int arg3) {
        viewDelegate.showLoadingWithMargins(arg1, arg2, arg3);
    }

    /**
     * 显示加载条
     */
    @Override
    public void showLoadingDialog(String msg) {
        viewDelegate.showLoadingDialog(msg);
    }

    @Override
    public void showLoadingDialog(int messageRes) {
        viewDelegate.showLoadingDialog(messageRes);
    }

    /**
     * 取消加载条
     */
    @Override
    public void cancelLoadingDialog() {
        viewDelegate.cancelLoadingDialog();
    }


    @Override
    public void showToast(String msg) {
        viewDelegate.showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        viewDelegate.showToast(resId);
    }

    @Override
    public void showLoadingWithTop(boolean arg1, int arg2) {
        viewDelegate.showLoadingWithTop(arg1, arg2);
    }

    @Override
    public void showLoading(boolean arg1) {
        viewDelegate.showLoading(arg1);
    }

    @Override
    public void showLoadingInLayout(boolean arg1, int arg2, int arg3, FrameLayout arg4) {
        viewDelegate.showLoadingInLayout(arg1, arg2, arg3, arg4);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener viewerLifecycle) {
        // Returns the delegate's result rather than this view.
        return viewDelegate.bind(viewerLifecycle);
    }

    @Override
    public void dismissLoading() {
        viewDelegate.dismissLoading();
    }

    @Override
    public Context context() {
        // Returns the delegate's context; the presenter passes it to resolveAppDownload.
        return viewDelegate.context();
    }

    @Override
    public Viewer bind(OnViewerDestroyListener subViewLifecycle) {
        return viewDelegate.bind(subViewLifecycle);
    }

    @Override
    public void showLoadingWithImage(boolean arg1, int arg2) {
        viewDelegate.showLoadingWithImage(arg1, arg2);
    }

    @Override
    public void hideLoadingInLayout() {
        viewDelegate.hideLoadingInLayout();
    }
}
