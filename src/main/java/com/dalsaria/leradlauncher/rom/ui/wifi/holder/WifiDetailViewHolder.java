package com.dalsaria.leradlauncher.rom.ui.wifi.holder;

import com.ralrerix.launcher.home.R;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.adapter.WifiDetailAdapter;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * The current network: its name and whether it is still connecting; a click hands the network to
 * the adapter's listener.
 */
public class WifiDetailViewHolder extends SeizeViewHolder {

    private final WifiDetailAdapter adapter;

    public WifiDetailViewHolder(WifiDetailAdapter adapter, ViewGroup parent) {
        super(new TextView(parent.getContext()));
        this.adapter = adapter;
        itemView.setFocusable(true);
        itemView.setBackgroundResource(R.drawable.selector_set_item_background_color);
        itemView.setOnClickListener(v -> {
            WifiInfo info = adapter.getItem(0);
            if (adapter.getListener() != null && info != null) {
                adapter.getListener().onItemClick(v, info);
            }
        });
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
        WifiInfo info = adapter.getItem(seizePosition.getSourcePosition());
        // The adapter's enabled flag is on while the network is connecting.
        String state = adapter.isEnabled() ? "连接中" : "已连接";
        ((TextView) itemView).setText(info == null ? "" : info.SSID + "  " + state);
    }
}
