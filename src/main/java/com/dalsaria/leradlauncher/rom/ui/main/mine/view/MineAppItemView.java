/*
 * Renders one app tile with icon, name, a dot marker, an update tag, and download or install
 * overlays. bind fills the static content from a MineAppItemComb. updateDownloadState, called
 * separately, resets the overlays and decides which of the name, progress ring, wait layer and
 * state text are visible. Focus changes drive the shadow, a zoom highlight and the name marquee.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CircleProgressView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.ralrerix.launcher.home.R;

public class MineAppItemView extends XRelativeLayout implements PalaemonFocusListener {
  /**
   * Hidden in bind and shown again only by showUpdateTag.
   */
  private  XTextView updateTagText;
  private XImageView iconView;
  private XTextView nameText;

  private CircleProgressView progressView;
  private XTextView stateText;
  private ShadowLayout shadowLayout;

  private XView waitView;

  /**
   * Shown when isUsedAfterUpdate is true, and otherwise made invisible rather than gone, so its
   * layout space is kept.
   */
  private MineAppUsagePointView installBgView;


  public MineAppItemView(Context context) {
    super(context);
    initViews();
  }


  private void initViews() {
    // Inflates into this view, so the ids below are looked up inside the inflated layout.
    RelativeLayout.inflate(getContext(), R.layout.view_mine_app, this);
      updateTagText=(XTextView) findViewById(R.id.view_mine_app_update_tag_tv);
    iconView = (XImageView) findViewById(R.id.view_mine_app_icon_iv);
    installBgView = (MineAppUsagePointView) findViewById(R.id.view_mine_app_install_bg_view);
    nameText = (XTextView) findViewById(R.id.view_mine_app_name_tv);
    shadowLayout = (ShadowLayout) findViewById(R.id.view_mine_app_shadow_view);
    progressView = (CircleProgressView) findViewById(R.id.view_mine_app_down_progress_view);
    waitView = (XView) findViewById(R.id.view_mine_app_download_wait);
    stateText = (XTextView) findViewById(R.id.view_mine_app_down__state_tv);

    RoundedClipHelper.applyRoundedClip(iconView);
    RoundedClipHelper.applyRoundedClipRadius(waitView, 26);
    shadowLayout.setShadowSelected(true);

    // Focusable, so the Palaemon focus listener registered next receives focus changes.
    setFocusable(true);
    setOnPalaemonFocusListener(this);
    installBgView.setScaleX(0.81f);
    installBgView.setScaleY(0.81f);

  }



  /**
   * Returns to the idle layout: name visible but empty, icon cleared, and wait layer, ring and
   * state text gone. Because it clears the name and icon, updateDownloadState leaves both blank
   * until bind runs again.
   */
  public void resetViews() {
    nameText.setText("");
    iconView.setImageDrawable(null);
    ViewUtils.makeGone(waitView);
    ViewUtils.makeGone(progressView);
    ViewUtils.makeGone(stateText);
    ViewUtils.show(nameText);
  }

  /**
   * Starts only when this tile holds focus, so an unfocused tile's name stays still.
   */
  public void startNameMarquee() {
    if (this.hasFocus()) {
      nameText.startMarquee();
    }
  }

  public void stopNameMarquee() {
    nameText.stopMarquee();
  }


  /**
   * Always resets first, then shows at most one state. For downloading, a progress of 42 sets "42
   * %" and the ring to 42, then swaps the name for ring and text. Progress of 0 or 100 keeps the
   * reset layout, and the install check below is skipped.
   */
  public void updateDownloadState(AppDownloadComb downloadComb) {
    resetViews();
    String stateStr = null;
    DownloadStatus vStatus = downloadComb.getAppEntity().getStatus();
    if (vStatus == DownloadStatus.downloading) {
      int progress =downloadComb.getDownloadProgress();

      stateStr = progress + " %";
      stateText.setText(stateStr);
      progressView.setProgress(progress);
      // At 0 or 100 the text and ring value are still written, but both stay gone because
      // resetViews ran above.
      if (progress <= 0 || progress >= 100) {
        if (progress == 100) {
          resetViews();
        }
      } else {
        ViewUtils.show(progressView);
        ViewUtils.show(stateText);
        ViewUtils.makeGone(nameText);
      }
    } else {
      // Most states only choose a label. Waiting is the one state here that changes visibility,
      // switching to the wait layer with the ring invisible.
      switch (vStatus) {
        case start:
          stateStr = "下载开始";
          break;
        case paused:
          stateStr = "已暂停";
          break;
        case pauseding:
          stateStr = "正在暂停";
          break;
        case waiting:
          ViewUtils.show(waitView);
          stopNameMarquee();
          ViewUtils.makeGone(nameText);
          ViewUtils.show(stateText);
          ViewUtils.makeInvisible(progressView);
          stateStr = "等待中";
          break;
        case connecting:
          stateStr = "连接中";
          break;
        // Cancelled returns early, so no label is written and the install check below does not
        // run.
        case cancelled:
          progressView.setProgress(0);
          resetViews();
          return;
        case error:
          stateStr = "下载错误";
          break;
        case completed:
          resetViews();
          stateStr = "下载完成";
          break;
        // resumed leaves stateStr null, so the state text is cleared.
        case resumed:
          break;
        default:
          resetViews();
          break;
      }
      LogUtils.d("MineAppItem", MineAppItemView.class.getSimpleName() + "应用的状态:--" + downloadComb.getPackageName() + "---" + downloadComb.getEmAppStatusType());
      // An installing or install-waiting status overrides any label chosen above with "正在安装" and
      // the wait layer. An install error falls back to the reset layout, though the label from the
      // switch is still written.
      if (downloadComb.getEmAppStatusType() == EmAppStatusType.INSTALLING || downloadComb.getEmAppStatusType() == EmAppStatusType.INSTALL_WAITING) {
        ViewUtils.show(waitView);
        stopNameMarquee();
        ViewUtils.makeGone(nameText);
        ViewUtils.show(stateText);
        ViewUtils.makeInvisible(progressView);
        stateStr = "正在安装";
      } else if (downloadComb.getEmAppStatusType() == EmAppStatusType.INSTALL_ERROR) {
        resetViews();
      }
      // The text is written even when the view is gone, so a later show displays this label.
      stateText.setText(stateStr);
    }
  }

  /**
   * Sets icon and name and hides the update tag, then lets showUpdateTag show it again when an
   * update is pending.
   */
  public void bind(MineAppItemComb itemComb) {
    MineApp appItem = itemComb.getApp();
    iconView.setImageDrawable(appItem.getIcon());
    nameText.setText(appItem.getAppName());
      ViewUtils.makeGone(updateTagText);
    if (appItem.isUsedAfterUpdate()) {
      ViewUtils.show(installBgView);
    } else {
      ViewUtils.makeInvisible(installBgView);
    }
    showUpdateTag(itemComb.getAppDownloadComb());
  }

  @Override
  public void onPalaemonFocusListener(View v, boolean hasFocus) {
    // Focus also scales the tile by 1.25 through the center-zoom preset.
    shadowLayout.updateShadowFocus(hasFocus);
    HighlightPresets.centerZoom10
            .get()
            .setScaleRatio(1.25f)
            .dispatchFocus(this, hasFocus);
    if (hasFocus) {
      nameText.startMarquee();
    } else {
      nameText.stopMarquee();
    }
  }

  public interface ItemActionListener {

    void onMoreClick(MineAppItemComb appItem);
  }

    /**
     * Only ever shows the tag; hiding is left to bind, which makes it gone first. A null record
     * leaves the tag unchanged.
     */
    public void showUpdateTag(AppDownloadComb downloadComb) {
        if(downloadComb==null){
            return;
        }
        if(downloadComb.getAppStatus()==RankApp.AppStatus.update){
            ViewUtils.show(updateTagText);
        }
    }
}
