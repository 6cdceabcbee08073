/*
 * Outer row holder that shows one AppRecommendVM as a horizontal list of AppRecommendSix cards.
 * The constructor inflates the row layout and wires an inner LazyAdapter, wrapped in a
 * LazyLoadAdapter, whose single view type is served by SixItemAdapter. bindView looks up the row's
 * view model in the shared controller, converts its entries with vmFactory and swaps them into the
 * inner adapter; loadData is empty, so lazy work is left to the inner cards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.six;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appsix.vm.AppRecommendSixVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.six.item.SixItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class SixRowHolder extends LazyViewHolder {
    private LazyAdapter<AppRecommendSixVM> rowAdapter;
    private AppRecommendRowController rowController;

    /**
     * Wraps one AppRecommendSix model in its view model; handed to getItemVMs on each bind.
     */
    private Converter<AppRecommendSix, AppRecommendSixVM> vmFactory = AppRecommendSixVM::new;

    SixRowHolder(FocusGate focusGate, ViewGroup viewGroup, AppRecommendRowController appRecommendRowController) {
        super(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_single_hor_recycler_view, viewGroup, false));
        this.rowController = appRecommendRowController;

        BaseSecondaryRowRecyclerView recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Height and focus-scroll settings are fixed values; the three-card row uses 376 where
        // this one uses 336.
        recyclerView.setGonHeight(336);
        recyclerView.setFocusScrollStrategy(1);
        rowAdapter = new LazyAdapter<>();
        // every item in the row uses the same view type
        rowAdapter.setTypeMapper(rowData -> -214340);
        // The key matches the type mapper's return value, so every item reaches this factory,
        // which reads items from the same rowAdapter that bindView fills.
        rowAdapter.registerFactory(-214340, new SixItemAdapter(itemView.getContext(), rowAdapter));
        rowAdapter.addAttachListener(recyclerView);
        // The recycler view gets the lazy-load wrapper, while rowAdapter keeps the item list that
        // bindView replaces.
        LazyLoadAdapter _rowAdapter = LazyLoadAdapter.create(rowAdapter);
        _rowAdapter.setHasLazyLoad(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(_rowAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // A null lookup returns early and leaves the inner list holding the items it had before.
        AppRecommendVM rowData = rowController.getItem(seizePosition.getSourcePosition());
        if (rowData == null) {
            return;
        }

        List<AppRecommendSixVM> rowVMList = rowData
                .getItemVMs(AppRecommendSix.class, vmFactory);
        // After the list is replaced, notifyDataSetChanged makes the inner list rebind every card.
        rowAdapter.setItems(rowVMList);
        rowAdapter.notifyDataSetChanged();
    }

    @Override public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {}
}
