/*
 * View-holder factory for the VIP product list; each holder it creates is a
 * VipTransactionInfoHolder that reads its item from the shared LazyAdapter callback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionInfoVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipTransactionInfoAdapter extends ViewHolderFactory {

    private final LazyAdapter<VipTransactionInfoVM> callback;

    public VipTransactionInfoAdapter(Context context, LazyAdapter<VipTransactionInfoVM> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Every holder gets the same callback, which is where bindView looks up items by position.
        return new VipTransactionInfoHolder(parent, callback);
    }
}
