/*
 * Creates VideoItemHolder views for film results and gives each one the shared
 * FocusRefreshAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VideoItemAdapter extends ViewHolderFactory {
    /**
     * The raw adapter passed to the constructor is stored under this typed field, so holders read
     * its items as TSearchEtnaVideoItem.
     */
    private FocusRefreshAdapter<TSearchEtnaVideoItem> list;

    public VideoItemAdapter(Context context, FocusRefreshAdapter list) {
        super(context);
        this.list = list;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new VideoItemHolder(parent, list);
    }
}
