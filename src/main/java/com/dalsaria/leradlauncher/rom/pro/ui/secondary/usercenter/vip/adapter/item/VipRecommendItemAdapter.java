/*
 * Factory for the single item type in a recommendation row. Each VipRecommendItemViewHolder it
 * creates receives the LazyAdapter of UserCenterVipRecommendVM given here, which the holder reads
 * by position to fill in its view and handle clicks.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipRecommendVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipRecommendItemAdapter extends ViewHolderFactory {

    /**
     * Stored as a raw LazyAdapter, so passing it to the holder's typed parameter is an unchecked
     * conversion.
     */
    private LazyAdapter vmAdapter;

    public VipRecommendItemAdapter(Context context, LazyAdapter<UserCenterVipRecommendVM> vmAdapter) {
        super(context);
        this.vmAdapter = vmAdapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // parent goes in as the holder's convertView argument, and the holder uses it only for its
        // Context.
        return new VipRecommendItemViewHolder(parent,vmAdapter);
    }
}
