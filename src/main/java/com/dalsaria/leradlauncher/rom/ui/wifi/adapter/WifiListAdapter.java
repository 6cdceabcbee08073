/*
 * Recycler adapter for the list of scanned Wi-Fi networks. The list storage comes from
 * ListDataAdapter, and every row uses one view type built by WifiListViewHolder. The holder
 * receives this adapter and can reach the click listener through getListener().
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.ListDataAdapter;
import com.dalsaria.leradlauncher.rom.ui.wifi.holder.WifiListViewHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class WifiListAdapter extends ListDataAdapter<WifiInfo> {

  private static final int TYPE_ITEM = 100;
  private ItemClickListener listener;

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  @Nullable
  @Override
  public SeizeViewHolder onCreateSourceViewHolder(ViewGroup parent, int type) {
    switch (type) {
      case TYPE_ITEM:
        return new WifiListViewHolder(this, parent);
    }
    // Returns null for any type other than TYPE_ITEM, which is the only type getSourceItemViewType
    // reports.
    return null;
  }

  @Override
  public int getSourceItemViewType(int position) {
    return TYPE_ITEM;
  }

  public ItemClickListener getListener() {
    return listener;
  }

  public interface ItemClickListener {
    /**
     * Passes the row position rather than the WifiInfo, so the receiver looks the item up in the
     * adapter's list.
     */
    void onItemClick(View view, int position);
  }
}
