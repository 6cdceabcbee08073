/*
 * Renders one playback-source tile made of a background, an icon, a label, a play/download icon, a
 * mask and a circular progress ring, all looked up in onLayoutInflated. bindPlaybackItem sets the
 * label from the comb's app item and then hands over to bindDownloadState. bindDownloadState sets
 * the ring, the mask, the label opacity and the icon according to the app's status, and records
 * whether the app counts as installed. The view registers itself as its own focus listener, so
 * onFocusChange repaints the background and icon using that installed flag. The icon image is
 * bound separately through bindIcon, so it can load at a different time from the text and state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CircleProgressView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

/**
 * 节目源Item.
 */

public class PlaybackItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {
    XView bgView;
    XImageView iconView;
    XView maskView;
    XTextView labelView;
    XImageView playIcon;
    CircleProgressView progressView;

    /**
     * Last label taken from the comb. bindDownloadState puts it back in place of the loading text
     * once the status is no longer downloading.
     */
    String label;

    /**
     * Set only by bindDownloadState from the app state; onFocusChange reads it to pick play or
     * download icons.
     */
    boolean installed;

    public PlaybackItemView(Context context) {
        super(context);
    }

    public PlaybackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayoutInflated() {
        setScales(1.0f, 1.0f);
        bgView = findViewById(R.id.view_playbacksource_bg_v);
        iconView = findViewById(R.id.view_playbacksource_icon_iv);
        labelView = findViewById(R.id.view_playbacksource_label_tv);
        playIcon = findViewById(R.id.view_playbacksource_play_iv);
        maskView = findViewById(R.id.view_playbacksource_mask_v);
        ViewUtils.setViewState(maskView, ResourceUtil.scaleX(16));
        progressView = findViewById(R.id.view_playbacksource_progress_cpv);

        // Registers this view as its own focus listener, so onFocusChange runs whenever the tile
        // gains or loses focus.
        setEventListener((XBaseFocusItemLayout.OnFocusChangeListener) this);
    }


    /**
     * 绑定当前组合.
     *
     * @param comb 绑定comb.
     */
    public void bindPlaybackItem(PlaybackItemComb comb) {
        AppDownloadComb downloadComb = comb.getAppDownloadComb();
        // The label is kept in a field so bindDownloadState can restore it later. An empty label
        // leaves whatever text labelView already shows.
        label = comb.getPlaybackItem().getAppItem().getLabel();
        if (!TextFormatUtil.isEmpty(label)) {
            labelView.setText(label);
        }
        // Runs last, so a downloading status overwrites the label just set with the loading text.
        bindDownloadState(downloadComb);
    }

    /**
     * bind item icon.
     *
     * @param comb app Item
     */
    public void bindIcon(PlaybackItemComb comb) {
        ImageLoader.loadImage(comb.getPlaybackItem().getAppItem().getIcon(), iconView);
    }


    /**
     * 绑定应用当前状态信息.
     *
     * @param comb 当前应用关联组合信息.
     */
    public void bindDownloadState(AppDownloadComb comb) {
        EmAppStatusType downloadEm = comb.getEmAppStatusType();
        // Reset first, so any status other than the two installed ones counts as not installed.
        installed = false;
        // The downloading branch shows the ring, hides the mask and shows the loading text. It
        // then falls through to the dim-label, download-icon and progress steps at the end of the
        // method.
        if (downloadEm == EmAppStatusType.DOWNLOAD_DOWNLOADING) {
            if (progressView.getVisibility() != VISIBLE) {
                progressView.setVisibility(VISIBLE);
            }
            if (maskView.getVisibility() == VISIBLE) {
                maskView.setVisibility(GONE);
            }
            labelView.setText("正在加载..");
        } else {
            // Installed statuses return early with a full-opacity label, a play icon chosen by
            // current focus, and both ring and mask hidden. None of the download-styled steps
            // below run for them.
            if (downloadEm == EmAppStatusType.INSTALLED_RUN || downloadEm == EmAppStatusType.INSTALLED_UPDATE) {
                installed = true;
                labelView.setAlpha(1f);
                playIcon.setImageDrawable(ResourceUtil.getAppDrawable(hasFocus() ? R.drawable.icon_play_foc : R.drawable.icon_play_nor));
                progressView.setVisibility(GONE);
                maskView.setVisibility(GONE);
                return;
            }

            // Idle, cancelled and error keep the ring's space (INVISIBLE rather than GONE) and
            // show the mask. Any other non-installed status leaves the visibility of ring and mask
            // as it was.
            if (downloadEm == EmAppStatusType.DOWNLOAD_IDEL || downloadEm == EmAppStatusType.DOWNLOAD_CANCELLED || downloadEm == EmAppStatusType.DOWNLOAD_ERROR) {
                progressView.setVisibility(INVISIBLE);
                maskView.setVisibility(VISIBLE);
            }
            if (!TextFormatUtil.isEmpty(label)) {
                labelView.setText(label);
            }
        }
        // Reached by every status except the two installed ones: the label is dimmed to half
        // opacity and the download icon is chosen by current focus.
        labelView.setAlpha(0.5f);
        playIcon.setImageDrawable(ResourceUtil.getAppDrawable(hasFocus() ? R.drawable.icon_download_foc : R.drawable.icon_download_nor));
        // Progress is written only while the ring is visible. After an idle, cancelled or error
        // status the ring is INVISIBLE, so this step is skipped.
        if (progressView.getVisibility() == VISIBLE) {
            progressView.setProgress(comb.getDownloadProgress());
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        bgView.setBackgroundColor(ResourceUtil.getAppColor(hasFocus ? R.color.FEFFFFFF : R.color._00000000));
        // The icon is fully opaque when focused and half transparent when not, independent of the
        // label's opacity.
        playIcon.setAlpha(hasFocus ? 1f : 0.5f);
        // When focused and installed this picks icon_play_checked, whereas bindDownloadState picks
        // icon_play_foc for the same case. The icon shown therefore depends on which of the two
        // methods ran last.
        playIcon.setImageDrawable(ResourceUtil.getAppDrawable(hasFocus ? (installed ? R.drawable.icon_play_checked : R.drawable.icon_download_foc) : (installed ? R.drawable.icon_play_nor : R.drawable.icon_download_nor)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_playbacksource_item;
    }
}
