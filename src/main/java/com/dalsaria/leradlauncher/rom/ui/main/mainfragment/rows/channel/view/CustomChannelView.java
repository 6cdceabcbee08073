/*
 * Builds a focusable channel tile: an icon and a title inside a ShadowLayout that receives focus,
 * click and key events. Gaining focus selects the icon, bolds the title and zooms the tile, and
 * losing focus reverses these. Left and right D-pad presses are consumed after a sound, and
 * navigation key-ups go to the ChannelListener. The sequence left, right, left, right, menu writes
 * com.android.tv.settings into AppPackageUtils.SYSTEM_APP_NAMES.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.ralrerix.launcher.home.R;

public class CustomChannelView extends XLinearLayout
    implements View.OnFocusChangeListener, View.OnClickListener, View.OnKeyListener {
  private XImageView icon;
  private XTextView title;
  private ShadowLayout shadowLayout;
  private ChannelListener listener;
  /**
   * Matched one step at a time. keyIndex is the next position expected, and lastKeyTime is the
   * time of the previous key-down.
   */
  private final int[] keySequence = {
      KeyEvent.KEYCODE_DPAD_LEFT,
      KeyEvent.KEYCODE_DPAD_RIGHT,
      KeyEvent.KEYCODE_DPAD_LEFT,
      KeyEvent.KEYCODE_DPAD_RIGHT,
      KeyEvent.KEYCODE_MENU
  };
  private int keyIndex;
  private long lastKeyTime;

  public CustomChannelView(Context context) {
    this(context, null);
  }

  private void initView() {
    LinearLayout.inflate(getContext(), R.layout.custom_channel_view, this);
    setOrientation(VERTICAL);
    icon = findViewById(R.id.custom_channel_view_iv);
    shadowLayout = findViewById(R.id.custom_channel_view_sl);
    shadowLayout.setShadowAlpha(.5f);
    shadowLayout.setShadowOffsetX(ResourceUtil.getAppColor(R.color.FF2FA0E3));
    shadowLayout.setShadowSelected(true);
    shadowLayout.setShadowAlpha(25f);
    // Pointing left focus at itself keeps focus on this tile when moving left.
    shadowLayout.setNextFocusLeftId(R.id.custom_channel_view_sl);
    shadowLayout.setOnFocusChangeListener(this);
    shadowLayout.setOnClickListener(this);
    shadowLayout.setOnKeyListener(this);
    title = findViewById(R.id.custom_channel_view_tv);
    ViewUtils.clearView(title);
    HighlightPresets.leftZoom5NoShadow.get().setupView(shadowLayout);
  }

  public void setListener(ChannelListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.onChannelClick();
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    icon.setSelected(hasFocus);
    if (hasFocus) {
      title.setTypeface(Fonts.BoldFont.getTypeface());
    } else {
      title.setTypeface(Fonts.NormalFont.getTypeface());
    }
    shadowLayout.updateShadowFocus(hasFocus);
    getMeasuredWidth();
    HighlightPresets.leftZoom10NoShadow
        .get()
        .setScaleRatio(1.3484849f)
        .dispatchFocus(shadowLayout, hasFocus);
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // the hidden key sequence puts the system settings app into the first free app slot
    if (matchKeySequence(event)) {
      if (AppPackageUtils.SYSTEM_APP_NAMES != null) {
        for (int i = 0; i < AppPackageUtils.SYSTEM_APP_NAMES.length; i++) {
          if ("".equals(AppPackageUtils.SYSTEM_APP_NAMES[i])) {
            AppPackageUtils.SYSTEM_APP_NAMES[i] = "com.android.tv.settings";
            Toast.makeText(getContext(), "原生设置已在我的应用显示", Toast.LENGTH_SHORT).show();
            break;
          }
        }
      }
    }
    // Left and right key-downs return true after the sound, so they are consumed here. Other
    // key-downs return false.
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
      v.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
      return true;
    } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
      v.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
      return true;
    } else if (event.getAction() == KeyEvent.ACTION_UP && KeyUtils.isNavigationKey(keyCode)) {
        if (listener != null) {
          return listener.handleKeyUp();
        }
    }
    return false;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * onChannelClick runs on click, and the result of handleKeyUp becomes onKey's return for
   * navigation key-ups.
   */
  public interface ChannelListener {
    void onChannelClick();

    boolean handleKeyUp();

  }

  public CustomChannelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Returns true when the key event completes the hidden key sequence;
   * the sequence starts over after a pause of more than two seconds.
   */
  public boolean matchKeySequence(KeyEvent event) {
    // Example with gaps under two seconds: LEFT, RIGHT, LEFT and RIGHT move keyIndex from 0 to 4.
    // MENU at index 4 returns true without advancing, so another MENU soon after matches again. A
    // non-matching key leaves keyIndex where it is.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      long thisTime = System.currentTimeMillis();
      if (thisTime - lastKeyTime > 2000) {
        keyIndex = 0;
      }
      lastKeyTime = thisTime;

      if (keyIndex >= keySequence.length) keyIndex = 0;
      if (keySequence.length <= 0) return false;

      if (keySequence[keyIndex] == event.getKeyCode()) {
        if (keyIndex == keySequence.length - 1) {
          return true;
        }

        keyIndex++;
      }
    }

    return false;
  }

  /**
   * The one- and two-argument constructors both end here, so initView runs once per instance.
   */
  public CustomChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }
}
