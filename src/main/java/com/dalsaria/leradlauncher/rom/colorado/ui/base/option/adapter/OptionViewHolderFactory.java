/*
 * Produces OptionViewHolder rows for the option dialog's DiffAdapter, handing each new holder the
 * adapter and listener captured at construction.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.option.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class OptionViewHolderFactory extends ViewHolderFactory {
    private final DiffAdapter<AutoLocationOptionDialog.OptionItem> items;
    private final AutoLocationOptionDialog.OnOptionSelectedListener listener;

    public OptionViewHolderFactory(Context context, DiffAdapter<AutoLocationOptionDialog.OptionItem> items, AutoLocationOptionDialog.OnOptionSelectedListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // Called for each new row view; every holder shares the adapter for item lookup and the
        // listener, which may be null.
        return new OptionViewHolder(viewGroup, items, listener);
    }
}
