/*
 * Shows the update banner with a count title and two text buttons, and forwards button clicks to a
 * MessageClickListener by view id. initViews inflates the layout, wires both buttons to this view
 * for clicks and focus, and configures the two shadow containers. Focus changes on a button update
 * the shadow of the ShadowLayout that directly contains it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class MineAppMessageView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {

  private XTextView titleView;
  /**
   * Single listener for both buttons, and it may be null.
   */
  private MessageClickListener clickListener9;

  public MineAppMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    RelativeLayout.inflate(getContext(), R.layout.view_mine_app_message, this);
    ShadowLayout updateShadowView = (ShadowLayout) findViewById(R.id.view_mine_app_update_shadow_view);
    ShadowLayout ignoreShadowLayout = (ShadowLayout) findViewById(R.id.view_mine_app_ignore_shadow_view);

    titleView = (XTextView) findViewById(R.id.view_mine_app_update_title_tv);
    XTextView ignoreTv = (XTextView) findViewById(R.id.view_mine_app_ignore_tv);
    XTextView ignoreUpdateTv = (XTextView) findViewById(R.id.view_mine_app_ignore_update_tv);
    // Both buttons share this view as click listener, and onClick tells them apart by id.
    ignoreTv.setOnClickListener(this);
    ignoreUpdateTv.setOnClickListener(this);

    updateShadowView.setShadowSelected(true);
    ignoreShadowLayout.setShadowSelected(true);
    ignoreShadowLayout.setShadowOffsetX(ResourceUtil.getAppColor(R.color.FF2FA0E3));
    updateShadowView.setShadowOffsetX(ResourceUtil.getAppColor(R.color.FF2FA0E3));
    updateShadowView.setShadowAlpha(0.5f);
    ignoreShadowLayout.setShadowAlpha(0.5f);
    RoundedClipHelper.applyRoundedClip(this);
    RoundedClipHelper.applyRoundedClip(ignoreTv);
    RoundedClipHelper.applyRoundedClip(ignoreUpdateTv);

    ignoreTv.setOnFocusChangeListener(this);
    ignoreUpdateTv.setOnFocusChangeListener(this);
  }

  /**
   * Only the list size is used: three items give the title "您有3个应用可以更新".
   */
  public void setUpdateCount(List<MineAppItemComb> appItemComb) {
    StringBuilder builder = new StringBuilder();
    builder.append("您有");
    builder.append(appItemComb.size());
    builder.append("个应用可以更新");
    titleView.setText(builder);
  }

  public void setClickListener(MessageClickListener clickListener) {
    this.clickListener9 = clickListener;
  }

  @Override
  public void onClick(View v) {
    // Clicks before a listener is set are dropped.
    if (clickListener9 != null) {
      clickListener9.onMessageAction(v.getId());
    }
  }
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Only an XTextView whose direct parent is a ShadowLayout gets its shadow updated; other views
    // are ignored.
    if (v instanceof XTextView && v.getParent() instanceof ShadowLayout) {
      ((ShadowLayout) v.getParent()).updateShadowFocus(hasFocus);
    }
  }

  public interface MessageClickListener {

    void onMessageAction(int id);
  }
}
