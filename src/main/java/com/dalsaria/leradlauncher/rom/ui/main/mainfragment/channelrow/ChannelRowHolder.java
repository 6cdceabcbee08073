/*
 * View holder for the custom channel row: it inflates the row layout, registers itself as the
 * view's channel listener, and on a channel click posts an event asking for the channel list
 * dialog and sends three statistics reports. Key-up handling is left to the outer listener, and
 * binding does nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.CustomChannelView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.vm.ChannelRow;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.ralrerix.launcher.home.R;

public class ChannelRowHolder extends BaseRowViewHolder<ChannelRow> implements CustomChannelView.ChannelListener {

    private ChannelRowListener listener;
    private Context context;

    public ChannelRowHolder(ViewGroup parent, ChannelRowListener listener) {
        // Inflated without attaching to the parent; the cast below needs the layout root to be a
        // CustomChannelView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_channel_row, parent, false));
        CustomChannelView channelView = (CustomChannelView) this.view;
        channelView.setListener(this);
        this.listener = listener;
        this.context = view.getContext();
    }

    @Override
    public boolean handleKeyUp() {
        // With no listener the key-up is not consumed.
        return listener != null && listener.isChannelListEnabled();
    }

    @Override
    public void onBindItem(ChannelRow item) {

    }

    @Override
    public void unbind() {

    }

    @Override
    public void onChannelClick() {
        // The dialog request goes out on the bus before any of the three reports are sent.
        EventBus.getDefault().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.CHANNEL_LIST_DIALOG));
        StatisticsManager.getInstance().reportCustomEvent(context, "click_allchannel");
        //? 打点
        StatisticsManager.getInstance().reportCustomEvent(context, "nav_all");
        new ReportBuilder()
                .add("model", "home_top")
                .add("function", "nav_manager")
                .report();
    }

    public interface ChannelRowListener {
        boolean isChannelListEnabled();
    }
}
