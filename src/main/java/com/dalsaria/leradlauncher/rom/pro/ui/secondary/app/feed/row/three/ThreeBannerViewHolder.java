/*
 * Shows one feed row as a horizontally scrolling list of three-banner items. The constructor sets
 * up the row's recycler view with a starting height, an inner LazyAdapter wrapped in a
 * lazy-loading LazyLoadAdapter, and a focus-gate edge-key handler. AppBannerThreeDelegate builds
 * the item views and shares the inner adapter. bindView finds the row by source position, applies
 * the feed height when one is given, and replaces the inner items with AppBannerThreeVM wrappers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.three;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.AppBannerThreeDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.three.vm.AppBannerThreeVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class ThreeBannerViewHolder extends LazyViewHolder {

    private AppRecommendRowController provider;

    private BaseSecondaryRowRecyclerView recyclerView;

    private LazyAdapter<AppBannerThreeVM> vmAdapter;

    /**
     * One converter is kept for the holder's lifetime and reused on every bind to wrap each
     * AppBannerThree model.
     */
    private Converter<AppBannerThree, AppBannerThreeVM> vmFactory = model -> new AppBannerThreeVM(model);

    ThreeBannerViewHolder(FocusGate controller, ViewGroup parent, AppRecommendRowController provider) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.provider = provider;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // 376 is only the starting height; bindView replaces it when the feed supplies a positive
        // height.
        recyclerView.setGonHeight(376);
        recyclerView.setFocusScrollStrategy(1);

        vmAdapter = new LazyAdapter<>();
        vmAdapter.addAttachListener(recyclerView);
        // every item in this row uses the same view type
        vmAdapter.setTypeMapper(item -> -214340);
        // The key matches the one the type mapper returns, so this delegate builds every item in
        // the row.
        vmAdapter.registerFactory(-214340, new AppBannerThreeDelegate(itemView.getContext(),
                vmAdapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(vmAdapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        vmAdapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(controller));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppRecommendVM secContentVM = provider.getItem(position.getSourcePosition());

        if (secContentVM == null) {
            return;
        }
        Integer height = secContentVM.getModel().getHeight();
        // A null or non-positive height keeps the height last set on this holder. That is 376 on
        // first use, or the positive feed height from an earlier bind if the holder is reused.
        if (height != null && height > 0) {
            recyclerView.setGonHeight(height);
        }

        List<AppBannerThreeVM> vms = secContentVM.getItemVMs(AppBannerThree.class, vmFactory);

        // An empty list returns before setItems, so the inner adapter keeps its current items.
        if (CollectionHelper.isEmpty(vms)) {
            return;
        }

        vmAdapter.setItems(vms);
        vmAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }
}
