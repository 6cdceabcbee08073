/*
 * Recycler adapter that shows at most one Wi-Fi network as a single detail row. It holds its own
 * copy of the network, so the row count is 1 while one is set and 0 after clear(). Each row is
 * built by WifiDetailViewHolder, which receives this adapter and can read its click listener and
 * enabled flag.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.holder.WifiDetailViewHolder;
import com.wangjie.seizerecyclerview.BaseDataAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class WifiDetailAdapter extends BaseDataAdapter {

  /**
   * This is the only view type, so onCreateSourceViewHolder returns null for any other value.
   */
  private static final int TYPE_INFO = 733;
  private WifiInfo wifiInfo;
  private ItemClickListener listener;
  /**
   * Defaults to true; this class only stores the flag for the holder to read.
   */
  private boolean enabled = true;

  public void setWifiInfo(WifiInfo wifiInfo) {
    // Stores a clone, so later changes to the caller's object do not change the row. A null
    // argument throws here.
    this.wifiInfo = wifiInfo.clone();
  }

  @Nullable
  @Override
  public SeizeViewHolder onCreateSourceViewHolder(ViewGroup parent, int type) {
    switch (type) {
      case TYPE_INFO:
        return new WifiDetailViewHolder(this, parent);
    }
    return null;
  }

  @Override
  public int getSourceItemViewType(int position) {
    return TYPE_INFO;
  }

  @Override
  public int getSourceItemCount() {
    // Setting the network or clearing it only changes this count; neither method notifies the
    // recycler.
    return this.wifiInfo == null ? 0 : 1;
  }

  public void clear() {
    this.wifiInfo = null;
  }

  public ItemClickListener getListener() {
    return listener;
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public WifiInfo getItem(int i) {
    // Ignores the index, because the adapter never has more than one item.
    return this.wifiInfo;
  }

  public interface ItemClickListener {
    void onItemClick(View view, WifiInfo wifiInfo);
  }
}
