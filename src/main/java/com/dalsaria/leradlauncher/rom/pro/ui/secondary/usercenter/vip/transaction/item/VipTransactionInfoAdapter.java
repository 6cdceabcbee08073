package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionInfoVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

public class VipTransactionInfoAdapter extends d {

    private final LazyAdapter<VipTransactionInfoVM> callback;

    public VipTransactionInfoAdapter(Context context, LazyAdapter<VipTransactionInfoVM> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new VipTransactionInfoHolder(parent, callback);
    }
}
