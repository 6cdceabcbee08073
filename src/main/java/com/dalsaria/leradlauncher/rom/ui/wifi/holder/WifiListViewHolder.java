package com.dalsaria.leradlauncher.rom.ui.wifi.holder;

import com.ralrerix.launcher.home.R;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.WifiListAdapter;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * One scanned network: its name, focusable; a click hands the row position to the adapter's
 * listener.
 */
public class WifiListViewHolder extends SeizeViewHolder {

    private final WifiListAdapter adapter;

    public WifiListViewHolder(WifiListAdapter adapter, ViewGroup parent) {
        super(new TextView(parent.getContext()));
        this.adapter = adapter;
        itemView.setFocusable(true);
        itemView.setBackgroundResource(R.drawable.selector_set_item_background_color);
        itemView.setOnClickListener(v -> {
            SeizePosition position = getSeizePosition();
            if (adapter.getListener() != null && position != null) {
                adapter.getListener().onItemClick(v, position.getSourcePosition());
            }
        });
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
        WifiInfo info = adapter.getItem(seizePosition.getSourcePosition());
        ((TextView) itemView).setText(info == null ? "" : info.SSID);
    }
}
