/*
 * Builds the card holders for one recommendation row and turns a click on a card into an event on
 * the event bus. Every holder it creates reads from the same DiffAdapter passed in here and
 * reports clicks back to this factory, which posts the clicked item's jump config.
 */
package com.dalsaria.leradlauncher.rom.recommend.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.ui.recommend.vm.RecommendItemVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;

public class AppAdapter extends com.wangjie.seizerecyclerview.diff.ViewHolderFactory implements AppItemHolder.AppItemClickListener {

    /**
     * Shared with every holder, which reads items from it by source position.
     */
    private DiffAdapter<RecommendItemVM> dataSource;

    public AppAdapter(Context context, DiffAdapter<RecommendItemVM> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        AppItemHolder holder = new AppItemHolder(parent, dataSource);
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(View v, RecommendItemVM data) {
//应用
        EventBus.get().post(new HomeFirstScreenClickEvent(data.getModel().getJumpConfig()));
    }

}
