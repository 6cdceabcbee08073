/*
 * Supplies view holders for a single-choice list of text rows. Each holder gets the shared
 * LazyAdapter and the listener set at creation. Holders do not change the selection themselves;
 * they report the clicked entry and its source position through OnSelectListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SelectTextAdapter extends ViewHolderFactory {

    /**
     * Shared row data; holders look up their entry in it by source position.
     */
    private LazyAdapter data;

    public SelectTextAdapter(Context context, LazyAdapter data) {
        super(context);
        this.data = data;

    }

    public interface OnSelectListener {
        <T extends TextOneSelection> void onSelect(T item, int position);
    }

    private OnSelectListener listener;

    /**
     * Only holders created after this call get the listener, since createViewHolder passes the
     * current reference into each one.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SelectTextHolder<>(parent, data, listener);
    }
}
