/*
 * Shows one search feed row as a horizontal list of app covers. The constructor connects a nested
 * LazyAdapter to the row's RecyclerView through a LazyLoadAdapter, with an AppCoverAdapter
 * registered as the only view factory. bindView then takes the row's app entries from the shared
 * feed list, converts them to view models and puts them into that nested adapter. When mode is
 * "0", focus changes inside the row are passed to the cover adapter as its selected index, and the
 * cover adapter needs that index before it reports clicks.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.appsrow;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.appsrow.cover.AppCoverAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchBaseItemAppVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class AppRowHolder extends LazyViewHolder {
    private final LazyAdapter<SearchBaseItemAppVM> adapter;
    private SearchFeedList feedList;
    private AppCoverAdapter coverAdapter;
    /**
     * Wraps each raw app entity in a SearchBaseItemAppVM, and getItemVMs applies it on every bind.
     */
    private Converter<SearchBaseItemApp, SearchBaseItemAppVM> converter = SearchBaseItemAppVM::new;

    AppRowHolder(ViewGroup parent, SearchFeedList feedList, EdgeKeyHandler edgeKeyHandler, String mode, SearchResultView.ResultListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedList = feedList;
        BaseSecondaryRowRecyclerView rv = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        rv.setGonHeight(336);
        rv.setGonMarginBottom(20);
        ((GridLayoutManager) rv.getLayoutManager()).setFocusScrollStrategy(2);
        adapter = new LazyAdapter<>();
        // every item in this row uses the same cover view type
        adapter.setTypeMapper(vm -> -214340);
        coverAdapter = new AppCoverAdapter(parent.getContext(), adapter, listener);
        // The factory is registered under the same id that the type mapper returns for every item,
        // so each item resolves to the cover factory.
        adapter.registerFactory(-214340, coverAdapter);
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(rv);
        // The RecyclerView receives the lazy-load wrapper rather than the inner adapter, while
        // bindView fills the inner adapter.
        rv.setAdapter(lazyAdapter);
        rv.setEdgeKeyHandler(edgeKeyHandler);
        // In any mode other than "0" no selection listener is attached, so the cover adapter's
        // selected index keeps its initial value and its click reporting is skipped.
        if (!mode.equals("0")) return;
        rv.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Stores the focused cover's position so that a later click on a cover can be
                // reported with that position.
                coverAdapter.setSelectedIndex(position);
            }
        });
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        SearchFeedVM vm = feedList.getItem(position.getSourcePosition());
        if (vm == null) return;
        List<SearchBaseItemAppVM> vms = vm.getItemVMs(SearchBaseItemApp.class, converter);
        // A missing row or an empty app list returns without touching the nested adapter, so any
        // items bound earlier to this holder remain.
        if (CollectionHelper.isEmpty(vms)) return;
        adapter.setItems(vms);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, because bindView already sets all of this row's data.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
