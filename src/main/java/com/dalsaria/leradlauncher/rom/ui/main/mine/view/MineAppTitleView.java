/*
 * Header for the app list that holds the update banner and decides whether it shows. updateApps
 * hides the banner when the list is empty or the ignore-update preference is set. Otherwise it
 * shows the banner with a count when at least one item has status INSTALLED_UPDATE. Every
 * visibility change goes through showMessage, which notifies a TitleVisibilityListener and hands
 * it a selection callback that resizes the banner.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class MineAppTitleView extends XRelativeLayout {

  private TitleVisibilityListener visibilityListener;
  private MineAppMessageView messageView;

  public MineAppTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    RelativeLayout.inflate(getContext(), R.layout.view_mine_app_head, this);
    messageView = (MineAppMessageView) findViewById(R.id.view_mine_app_title_message_view);
    XTextView nameTextView = (XTextView) findViewById(R.id.view_mine_app_title_name_tv);
    nameTextView.setTypeface(Fonts.BoldFont.getTypeface());
    XTextView deleteTv = (XTextView) findViewById(R.id.view_mine_app_title_delete_tv);
    // The hint text colors "菜单键" through inline HTML.
    deleteTv.setText(Html.fromHtml("按<font color='#2FA0E3'>菜单键</font>更新或卸载应用"));
  }


  /**
   * Each item must carry a download record, since getAppDownloadComb() is used without a check. If
   * nothing needs updating, the banner keeps its current visibility. For example, five items with
   * two INSTALLED_UPDATE show the banner with a count of 2.
   */
  public void updateApps(List<MineAppItemComb> appItemCombs) {
    if (CollectionHelper.isEmpty(appItemCombs) || SpUtil.getBoolean(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE,false)) {
      setMessageVisible(false);
    } else {
      boolean hasUpdateApp = false;
      for (MineAppItemComb appItemComb : appItemCombs) {
        if (appItemComb.getAppDownloadComb().getEmAppStatusType() == EmAppStatusType.INSTALLED_UPDATE) {
          hasUpdateApp = true;
          break;
        }
      }
      if (hasUpdateApp) {
        // Showing only when not already visible avoids notifying the listener again on every
        // refresh.
        if (messageView.getVisibility() != View.VISIBLE) {
          setMessageVisible(true);
        }
        // This second pass collects the updatable items; the first pass only decides whether any
        // exist.
        List<MineAppItemComb> updateItemCombs = new ArrayList<MineAppItemComb>();
        for (MineAppItemComb appItemComb : appItemCombs) {
          if (appItemComb.getAppDownloadComb().getEmAppStatusType() == EmAppStatusType.INSTALLED_UPDATE) {
            updateItemCombs.add(appItemComb);
          }
        }
        messageView.setUpdateCount(updateItemCombs);
      }
    }
  }

  public boolean isMessageVisible() {
    return messageView.getVisibility() == View.VISIBLE;
  }

  public void setVisibilityListener(TitleVisibilityListener visibilityListener) {
    this.visibilityListener = visibilityListener;
  }

  /**
   * Hides or shows without a completion callback.
   */
  public void setMessageVisible(boolean visible) {
    showMessage(visible, null);
  }

  public void setMessageClickListener(@NonNull MineAppMessageView.MessageClickListener clickListener) {
    messageView.setClickListener(clickListener);
  }

  /**
   * Sets visibility, then calls the listener, then the callback, all synchronously in that order.
   */
  public void showMessage(boolean visible, final ShowCallback callback) {
    messageView.setVisibility(visible ? VISIBLE : GONE);
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(visible, new MineAppActivity.SelectionListener() {
        @Override
        public void onPositionChanged(int positon) {
          // From selection position 2 on, setGonHeight receives 0; positions 0 and 1 restore 160
          // and request layout. Moving to position 3, for example, collapses the banner.
          if (positon >= 2) {
            messageView.setGonHeight(0);
          } else {
            messageView.setGonHeight(160);
            messageView.requestLayout();
          }
        }
      });
    }
    // The callback runs right after the listener call returns, not after any later layout pass.
    if (callback != null) {
      callback.onComplete();
    }
  }

  public interface TitleVisibilityListener {

    void onVisibilityChanged(boolean visible, MineAppActivity.SelectionListener selectionListener);
  }

  public interface ShowCallback {

    void onComplete();
  }
}
