/*
 * Renders the app detail header and keeps its download and install state in step with the bus
 * events that the owning adapter passes in. bindView takes the header view model from the feed
 * item and stores it in headerVm. updateAppEntity and handleCarpoEvent then change that model's
 * AppDownloadComb in place and redraw the view. Both update methods do nothing until a bind has
 * stored a model, and they react only to events whose package name matches the bound app.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.header;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.AppDetailHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class HeaderViewHolder extends LazyViewHolder {

  private AppDetailFeedAdapter feedSource;

  /**
   * Set by bindView and read by both event handlers. If a later bind finds no header, this keeps
   * the model from the last successful bind.
   */
  AppDetailHeaderVM headerVm;


  public HeaderViewHolder(ViewGroup viewGroup, AppDetailFeedAdapter feedSource, HeaderListener headerListener) {
    // The header view is built in code rather than inflated. Its install control passes the
    // clicked view model to the listener, and a null listener makes the click do nothing.
    super(new AppDetailHeaderView(viewGroup.getContext()));
    this.feedSource = feedSource;

    ((AppDetailHeaderView) itemView).setInstallListener(vm -> ClickHelper.ifNotNull(headerListener, target -> target.bindHeader(vm)));
  }

  /**
   * Left empty because all data is bound synchronously in bindView.
   */
  @Override
  public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

  }

  @Override
  public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
    AppDetailFeedVM item = feedSource.getItem(seizePosition.getSourcePosition());
    if (item == null) {
      return;
    }
    List<AppDetailHeaderVM> headerList = item.mapItems(AppDetailHeader.class, AppDetailHeaderVM::new);
    // Only the first AppDetailHeader entry is used. An empty mapping leaves both the view and
    // headerVm unchanged.
    AppDetailHeaderVM headerItem = CollectionHelper.isEmpty(headerList) ? null : headerList.get(0);
    if (headerItem == null) {
      return;
    }
    headerVm = headerItem;
    ((AppDetailHeaderView) itemView).setData(headerItem);
  }

  @Override
  protected View getLoadingView() {
    // The lazy-loading base class treats the app icon as its loading view.
    return ((AppDetailHeaderView) itemView).appIconView;
  }

  public void updateAppEntity(PhrikeAppEntity appEntity) {
    if (headerVm != null && headerVm.getDownloadInfoComb() != null) {
      AppDownloadComb downloadInfo = headerVm.getDownloadInfoComb().getAppDownloadComb();
      // Events for other packages are ignored. The new entity is stored on the comb before
      // refreshDownloadState runs, so the refresh reads the updated entity.
      if (downloadInfo.getPackageName().equals(appEntity.getPackageName())) {
        downloadInfo.setAppEntity(appEntity);
        ((AppDetailHeaderView) itemView).refreshDownloadState(headerVm);
      }
    }
  }

  public void handleCarpoEvent(CarpoEvent event) {
    if (headerVm != null && headerVm.getDownloadInfoComb() != null) {
      AppDownloadComb downloadInfo = headerVm.getDownloadInfoComb().getAppDownloadComb();
      if (downloadInfo.getPackageName().equals(event.getPackageName())) {
        // Install and update events share one mapping. START marks the app as installing. FAILURE
        // and CANCEL fall back to download completed. WAITING marks install waiting. SUCCESS
        // clears both flags and marks the app installed and runnable. Any other event for this
        // package skips the switch but still triggers the full setData redraw below.
        if (event.getCarpoEventType() == EmCarpoEventType.INSTALL || event.getCarpoEventType() == EmCarpoEventType.UPDATE) {
          switch (event.getCarpoEventResultType()) {
            case START:
              downloadInfo.setInstalling(true);
              downloadInfo.setEmAppStatusType(EmAppStatusType.INSTALLING);
              break;
            case FAILURE:
            case CANCEL:
              downloadInfo.setInstalling(false);
              downloadInfo.setEmAppStatusType(EmAppStatusType.DOWNLOAD_COMPLETED);
              break;
            case WAITING:
              downloadInfo.setInstallWaiting(true);
              downloadInfo.setEmAppStatusType(EmAppStatusType.INSTALL_WAITING);
              break;
            case SUCCESS:
              downloadInfo.setInstalling(false);
              downloadInfo.setInstallWaiting(false);
              downloadInfo.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
              downloadInfo.appStatus = RankApp.AppStatus.installed;
              break;
            default:
              break;
          }
        }
        ((AppDetailHeaderView) itemView).setData(headerVm);
      }
      // A successful uninstall is handled after that redraw. It resets the status to idle download
      // and not installed, then refreshes only the download state.
      if (event.getCarpoEventResultType() == EmCarpoEventResultType.SUCCESS
        && event.getCarpoEventType() == EmCarpoEventType.UNINSTALL
        && downloadInfo.getPackageName().equals(event.getPackageName())) {

        String s = "state :" + event.getCarpoEventResultType() + " current :" +
          event.getCarpoEventType() + " appName: " + headerVm.getModel().getAppName()
          + " packName :" + event.getPackageName();

        //卸载后状态是 ：下载
        downloadInfo.setEmAppStatusType(EmAppStatusType.DOWNLOAD_IDEL);
        downloadInfo.appStatus = RankApp.AppStatus.notInstalled;
        ((AppDetailHeaderView) itemView).refreshDownloadState(headerVm);
      }
    }
  }


  /**
   * Receives the bound header view model when the header's install control fires.
   */
  public interface HeaderListener {
    void bindHeader(AppDetailHeaderVM itemVM);
  }
}
