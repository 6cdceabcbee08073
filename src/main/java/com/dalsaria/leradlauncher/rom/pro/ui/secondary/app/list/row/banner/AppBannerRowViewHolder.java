/*
 * Shows one recommendation row as a horizontal, lazily loaded list of banner cards. The
 * constructor inflates the row layout and wires a LazyAdapter, wrapped in a LazyLoadAdapter, into
 * the inner recycler view. It also forwards edge key presses to the focus gate. On bind, the
 * holder gets the row's view model from the shared row controller by source position. It then
 * applies a positive height from the model, converts the row's AppBannerFour entries into view
 * models and replaces the adapter's items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.banner.four.AppBannerFourFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.four.vm.AppBannerFourVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class AppBannerRowViewHolder extends LazyViewHolder {


    /**
     * Wraps each AppBannerFour entry in a new AppBannerFourVM. It is passed to getItemVMs so the
     * row model returns typed item view models.
     */
    private Converter<AppBannerFour, AppBannerFourVM> converter = (AppBannerFour data) -> new AppBannerFourVM(data);

    private AppRecommendRowController rowController;
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<AppBannerFourVM> adapter;

    AppBannerRowViewHolder(FocusGate focusGate, ViewGroup parent,  AppRecommendRowController rowController) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.rowController = rowController;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(221);
        recyclerView.setFocusScrollStrategy(1);
        adapter = new LazyAdapter<>();
        adapter.addAttachListener(recyclerView);
        // all banner items share one view type
        adapter.setTypeMapper((AppBannerFourVM appBannerFourVM) -> -214340);
        // The key registered here must equal the value the type mapper returns, or no holder can
        // be created for banner items.
        adapter.registerFactory(-214340, new AppBannerFourFactory(itemView.getContext(), adapter));
        // The recycler view receives the lazy-load wrapper, not the inner adapter, but items are
        // still set and notified through the inner adapter in bindView.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void loadData(SeizeViewHolder helper, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder helper, SeizePosition position) {
        AppRecommendVM vm = rowController.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        Integer height = vm.getModel().getHeight();
        // A null or non-positive height leaves the current height in place, which starts at 221
        // from the constructor. A recycled holder can therefore keep the height of a row it showed
        // earlier.
        if(height != null && height > 0){
            recyclerView.setGonHeight(height);
        }

        List<AppBannerFourVM> itemVMs = vm.getItemVMs(AppBannerFour.class, converter);
        // With no banner entries, the adapter keeps its previous items rather than being cleared.
        if (CollectionHelper.isEmpty(itemVMs)) {
            return;
        }

        adapter.setItems(itemVMs);
        adapter.notifyDataSetChanged();
    }



}
