/*
 * Supplies TransactionOrderHolder instances to the seize recycler and hands each one the same
 * adapter, so every row reads its order from one shared source.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TransactionOrderHolderFactory extends ViewHolderFactory {

    private final LazyAdapter<TransactionOrderItemVM> presenter;

    public TransactionOrderHolderFactory(Context context, LazyAdapter<TransactionOrderItemVM> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is built on each call, and the parent is used only for inflation.
        return new TransactionOrderHolder(parent, presenter);
    }
}
