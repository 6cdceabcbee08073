/*
 * Supplies view holders for text rows with an on/off switch. Each holder gets the shared
 * LazyAdapter and the listener set at creation. Holders toggle the entry's opened flag and the
 * visible switch, then report the change through OnSwitchListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneTextSwitchItemView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SwitchTextAdapter extends ViewHolderFactory {

    /**
     * Shared row data, passed unchanged to every holder.
     */
    private LazyAdapter data;

    public SwitchTextAdapter(Context context, LazyAdapter data) {
        super(context);
        this.data = data;
    }

    public interface OnSwitchListener {
        <T extends TextOneRadio> void onSwitch(T item, OneTextSwitchItemView switchView);
    }

    private OnSwitchListener listener;

    /**
     * Each holder keeps the listener it was created with, so set this before the rows are built.
     */
    public void setListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SwitchTextHolder<>(parent, data, listener);
    }
}
