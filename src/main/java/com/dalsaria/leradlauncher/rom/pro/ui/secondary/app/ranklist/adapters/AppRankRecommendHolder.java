/*
 * Renders one rank group as a horizontal, blurred list of apps. The constructor builds the inner
 * LazyAdapter once per holder, with AppRankItemAdapter as its only factory. onBindViewHolder then
 * looks up the group in the outer DiffAdapter, converts it into AppRankItemVMs and replaces the
 * inner list. Only the first group gets numbered ranks.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.util.List;

public class AppRankRecommendHolder extends SeizeViewHolder {

    private com.wangjie.seizerecyclerview.diff.DiffAdapter<AppRankVM> rankAdapterSource;
    private LazyAdapter<AppRankItemVM> itemAdapter;

    public AppRankRecommendHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<AppRankVM> rankAdapterSource, FocusGate controller) {
        // The root of the inflated layout is itself the horizontal recycler view, as the cast
        // below relies on.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_blur_hor_recycler_view, parent, false));
        this.rankAdapterSource = rankAdapterSource;
        XBlurHorizontalRecyclerView recyclerView = (XBlurHorizontalRecyclerView) this.itemView;
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(336);
        itemAdapter = new LazyAdapter<>();
        // every rank item uses the same view type
        itemAdapter.setTypeMapper(vm -> {
            return -214340;
        });
        itemAdapter.registerFactory(-214340,
                new AppRankItemAdapter(itemView.getContext(), itemAdapter));
        itemAdapter.addAttachListener(recyclerView);
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(itemAdapter);
        // Switches on lazy loading for the inner list, whose item holders split their work between
        // bindView and loadData.
        lazyAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyAdapter);
        // Key presses at the list's edges go to a FocusGateEdgeHandler built on the shared
        // controller.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(controller));
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        int index = position.getSourcePosition();
        AppRankVM appRankVM = rankAdapterSource.getItem(index);
        if (appRankVM == null) {
            return;
        }
        // Each raw recommendation is read as AppRecommendSix and wrapped by the AppRankItemVM
        // constructor; a new list is built on every bind.
        List<AppRankItemVM> list = appRankVM.convertItemVMList(AppRecommendSix.class, AppRankItemVM::new);
        // Only the top group is numbered: for three apps the rank strings are set from 1, 2 and 3.
        if (position.getSourcePosition() == 0) {
            for (AppRankItemVM vm : list) {
                vm.setRankStr(list.indexOf(vm) + 1);
            }
        }
        itemAdapter.setItems(list);
        // Replaces the whole inner list, so a recycled row shows only the new group's apps.
        itemAdapter.notifyDataSetChanged();
    }
}
