package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipRecommendVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Factory for recommendation item holders. Each holder reads its view model from the same adapter
 * that registered this factory.
 */
public class VipRecommendItemAdapter extends d {

    private LazyAdapter vmAdapter;

    public VipRecommendItemAdapter(Context context, LazyAdapter<UserCenterVipRecommendVM> vmAdapter) {
        super(context);
        this.vmAdapter = vmAdapter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new VipRecommendItemViewHolder(parent,vmAdapter);
    }
}
