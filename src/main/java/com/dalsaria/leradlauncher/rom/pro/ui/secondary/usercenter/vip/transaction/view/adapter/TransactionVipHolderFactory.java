/*
 * Creates TransactionVipHolder rows for the recycler and hands each one the same LazyAdapter, so
 * every holder reads its items from one shared data source.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TransactionVipHolderFactory extends ViewHolderFactory {
    private final LazyAdapter<TransactionInfoItem> dataSource;
    public TransactionVipHolderFactory(@NonNull Context cxt, LazyAdapter<TransactionInfoItem> adapter) {
        super(cxt);
        this.dataSource = adapter;
    }
    @Override
    public SeizeViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Called for each new holder; the parent supplies the inflation context, and the adapter
        // reference is shared rather than copied.
        return new TransactionVipHolder(parent, dataSource);
    }
}
