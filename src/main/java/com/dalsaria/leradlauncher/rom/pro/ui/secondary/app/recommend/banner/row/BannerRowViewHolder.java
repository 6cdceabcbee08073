/*
 * Holds one horizontal row of banners inside the recommend page. The constructor inflates the row,
 * sets its default height and scroll strategy, and wires an inner LazyAdapter whose only factory
 * is BannerItemAdapter, wrapped in a LazyLoadAdapter with lazy loading on. bindView looks up the
 * row's AppRecommendVM in the controller by source position, applies its height if positive,
 * converts its AppBannerTwo items into view models and replaces the inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.two.vm.AppBannerTwoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.row.item.BannerItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerRowViewHolder extends LazyViewHolder {
    private BaseSecondaryRowRecyclerView recyclerView;
    private AppRecommendRowController recommendAdapter;
    private LazyAdapter<AppBannerTwoVM> adapter;
    /**
     * Wraps each AppBannerTwo from the row model in an AppBannerTwoVM when getItemVMs builds the
     * list.
     */
    private Converter<AppBannerTwo, AppBannerTwoVM> valueConverter = AppBannerTwoVM::new;

    BannerRowViewHolder(FocusGate focusGate, ViewGroup parent, AppRecommendRowController recommendAdapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_hor_recycler_view,
                        parent,
                        false));
        this.recommendAdapter = recommendAdapter;

        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Default row height; bindView replaces it only when the model gives a positive height, so
        // otherwise the height last set on this holder remains.
        recyclerView.setGonHeight(362);
        recyclerView.setFocusScrollStrategy(1);

        adapter = new LazyAdapter<>();
        adapter.addAttachListener(recyclerView);
        // every item in this row uses the same view type
        adapter.setTypeMapper(vm -> -214340);
        adapter.registerFactory(-214340, new BannerItemAdapter(itemView.getContext(), adapter));

        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);
        // Key presses that reach the row's edge go to the FocusGate passed in by BannerRowAdapter.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition seizePosition) {
    }

    @Override
    public void bindView(SeizeViewHolder holder, final SeizePosition seizePosition) {
        AppRecommendVM appRecommendVM = recommendAdapter.getItem(seizePosition.getSourcePosition());
        // A null view model returns before the inner adapter is touched, so the items shown before
        // stay in place.
        if (appRecommendVM == null) {
            return;
        }
        Integer height = appRecommendVM.getModel().getHeight();
        if (height != null && height > 0) {
            recyclerView.setGonHeight(height);
        }

        List<AppBannerTwoVM> vmList = appRecommendVM.getItemVMs(AppBannerTwo.class, valueConverter);
        // An empty or missing list is bound as an empty list, so items from an earlier binding are
        // cleared.
        if (CollectionHelper.isEmpty(vmList)) {
            vmList = new ArrayList<>();
        }

        adapter.setItems(vmList);
        adapter.notifyDataSetChanged();
    }
}
