/*
 * Shows a per-app option dialog whose entries depend on the app's download and update state, then
 * sends the chosen entry to the presenter or to the host listener. create builds the option list,
 * and the constructor makes the dialog its own selection listener. onCreate injects and binds the
 * presenter, and selections rely on that having happened. Choosing open, update or uninstall is
 * also reported through ReportBuilder, and every handled selection ends by dismissing the dialog.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineAppMenuDialog extends AutoLocationOptionDialog implements MineAppContract.MineAppView, AutoLocationOptionDialog.OnOptionSelectedListener {

  /**
   * These labels are both the visible option names and the keys that onOptionSelected switches on,
   * so changing one text changes which branch a selection reaches.
   */
  private static final String OPEN_TEXT = "打开", UPDATE_TEXT = "更新", UNINSTALL_TEXT = "卸载", CANCEL_UPDATE_TEXT = "取消更新";

  private MineAppItemComb appItem;

  @Inject
  MineAppPresenterImpl presenter;

  private MineAppMenuListener menuListener;

  private boolean menuFlag;

  public MineAppMenuDialog(Context context, List<OptionItem> optionItems, MineAppItemComb appItemComb) {
    super(context, optionItems, 315, null);
    this.appItem = appItemComb;
    // Because the dialog is its own selection listener, every choice comes back to
    // onOptionSelected on this same instance.
    setListener(this);
  }

  /**
   * Builds the options in a fixed order: open first, then at most one of cancel-update or update,
   * then uninstall unless hideUninstall is set. Without a download record, only open and,
   * optionally, uninstall appear.
   */
  public static MineAppMenuDialog create(Context context, MineAppItemComb appItemComb, boolean hideUninstall) {
    List<OptionItem> optionItems = new ArrayList<>();
    optionItems.add(new OptionItem(R.drawable.icon_mine_app_open_foc, R.drawable.icon_mine_app_open_nor, OPEN_TEXT));
    if (appItemComb.getAppDownloadComb() != null) {
      RankApp.AppStatus appStatus = appItemComb.getAppDownloadComb().getAppStatus();
      DownloadStatus vStatus = appItemComb.getAppDownloadComb().getAppEntity().getStatus();
      // A cancelled download is reset to idle on the shared entity, but vStatus keeps the old
      // value, so the code still falls through to the update check below. For example, cancelled
      // with an update pending yields open, update, uninstall.
      if (vStatus == DownloadStatus.cancelled) {
        appItemComb.getAppDownloadComb().getAppEntity().setStatus(DownloadStatus.idle);
      }
      // An active transfer (downloading, waiting or connecting) offers cancel-update in place of
      // update, whatever the app status.
      if (vStatus == DownloadStatus.downloading ||
              vStatus == DownloadStatus.waiting ||
              vStatus == DownloadStatus.connecting
      ) {
        optionItems.add(new OptionItem(R.drawable.icon_mine_app_update_foc, R.drawable.icon_mine_app_update_nor, CANCEL_UPDATE_TEXT));
      } else {
        if (appStatus == RankApp.AppStatus.update) {
          optionItems.add(new OptionItem(R.drawable.icon_mine_app_update_foc, R.drawable.icon_mine_app_update_nor, UPDATE_TEXT));
        }
      }
    }
    if(hideUninstall==false){
      optionItems.add(new OptionItem(R.drawable.icon_mine_app_delet_foc, R.drawable.icon_mine_app_delet_nor, UNINSTALL_TEXT));
    }

    return new MineAppMenuDialog(context, optionItems, appItemComb);
  }

  public void setMenuListener(MineAppMenuListener menuListener) {
    this.menuListener = menuListener;
  }

  @Override
  public void onOptionSelected(int position) {
    // An out-of-range position or a missing app just closes the dialog, with no action and no
    // report.
    if (options.size() <= position || appItem == null) {
      dismiss();
      return;
    }
    String clickName = null;
    // funtype is always "0". clickName stays null for cancel-update, which is how that branch
    // skips the report below.
    String clickType = "0";
    // Dispatch goes by the displayed name, not the position, because the option list changes with
    // app state.
    switch (options.get(position).getName()) {
      case OPEN_TEXT:
        clickName = "0";
        ClickHelper.ifNotNull(menuListener, menu -> menuListener.onOpenClick(appItem));
        break;
      case UPDATE_TEXT:
        clickName = "2";
        StatisticsManager.getInstance().reportCustomEvent(getContext(), "myapp_allmenu_update");
        // The presenter returns early on a null download record, and the listener still receives
        // onUpdateClick afterwards.
        presenter.update(appItem.getAppDownloadComb());
        if (menuListener != null) {
          menuListener.onUpdateClick(appItem);
        }
        break;
      case UNINSTALL_TEXT:
        clickName = "3";
        StatisticsManager.getInstance().reportCustomEvent(getContext(), "myapp_allmenu_delete");
        // Uninstall goes straight to the presenter with boost fixed to true, and the menu listener
        // is not told.
        presenter.uninstall(appItem.getApp().getPackageName(), true);
        break;
      case CANCEL_UPDATE_TEXT:
        presenter.cancelUpdate(appItem.getAppDownloadComb());
        // Only cancel-update asks the listener to refresh; update notifies through onUpdateClick
        // instead.
        ClickHelper.ifNotNull(menuListener, menu -> menuListener.onRefresh());
        break;
    }
    if (!TextUtils.isEmpty(clickName)) {
      // position is reported one-based, so the first option (open) goes out as "1". operate
      // carries clickName "0", "2" or "3".
      new ReportBuilder()
              .add("model", "home_myapp")
              .add("funtype", clickType)
              .add("function", appItem.getApp().getPackageName())
              .add("position", String.valueOf(position + 1))
              .add("operate", clickName)
              .report();
    }
    // Dismissal runs for every handled choice, so the dialog never stays open after a selection.
    dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before bind, since presenter is null until the component fills it.
    // onOptionSelected therefore relies on onCreate having run.
    createComponent().inject(this);
    presenter.bind(this);
  }

  /**
   * Callbacks to the host screen: open and update pass the item, while refresh carries no data.
   */
  public interface MineAppMenuListener {

    void onOpenClick(MineAppItemComb appItem);

    void onRefresh();

    void onUpdateClick(MineAppItemComb appItem);
  }
}
