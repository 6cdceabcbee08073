/*
 * Factory that builds VipRecommendRowViewHolder rows. Each holder it creates gets the same outer
 * LazyAdapter of UserCenterVipVM and the same FocusGate that this factory received at
 * construction. The holders read their row data from that adapter by position, and a row whose
 * position has no VM keeps its current items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipRowAdapter extends ViewHolderFactory {

    private LazyAdapter<UserCenterVipVM> vipVMs;
    private FocusGate colorProvider;

    public VipRowAdapter(Context context, LazyAdapter<UserCenterVipVM> vms,FocusGate colorProvider) {
        super(context);
        this.vipVMs = vms;
        this.colorProvider = colorProvider;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        String TAG = VipRowAdapter.class.getName() + "------------createViewHolder";
        // Each call creates a new holder; holders are then reused by the RecyclerView.
        return new VipRecommendRowViewHolder(parent, vipVMs, colorProvider);
    }
}
