/*
 * Shows one feed row as a horizontal list of four-title banners. The constructor puts an inner
 * LazyAdapter, wrapped in a LazyLoadAdapter, into the row's recycler view and gives the focus gate
 * to the edge-key handler. Later, bindView looks up the row's AppRecommendVM by source position,
 * turns its AppBannerFourTitle models into view models and pushes them into that inner adapter.
 * FourTitleItemFactory builds each inner item view and receives the same adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.fourtitle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.fourtitle.item.FourTitleItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.fourtitle.vm.AppBannerFourTitleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class FourTitleRowHolder extends LazyViewHolder {

    private AppRecommendRowController provider;
    private BaseSecondaryRowRecyclerView recyclerView;

    private LazyAdapter<AppBannerFourTitleVM> vmAdapter;

    public FourTitleRowHolder(ViewGroup parent, AppRecommendRowController provider,
                              FocusGate controller) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row view to its parent
        // and this constructor does not.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.provider = provider;

        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(280);

        vmAdapter = new LazyAdapter<>();
        vmAdapter.addAttachListener(recyclerView);
        // every item in this row uses the same view type
        vmAdapter.setTypeMapper(item -> -214340);
        // Registered under the same key the type mapper returns, which sends every item to this
        // factory; change both together or the link between them breaks.
        vmAdapter.registerFactory(-214340, new FourTitleItemFactory(itemView.getContext(),
                vmAdapter));

        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(vmAdapter);
        lazyLoadAdapter.setHasLazyLoad(true);

        recyclerView.setAdapter(lazyLoadAdapter);

        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(controller));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppRecommendVM secContentVM = provider.getItem(position.getSourcePosition());
        if (secContentVM == null) {
            return;
        }
        // Each call builds new AppBannerFourTitleVM wrappers, and setItems followed by
        // notifyDataSetChanged redraws the whole inner list. When the controller has no row at
        // this position, the method returns early and the inner adapter is left as it was.
        List<AppBannerFourTitleVM> vms = secContentVM.getItemVMs(AppBannerFourTitle.class, model
                -> new AppBannerFourTitleVM(model));
        vmAdapter.setItems(vms);
        vmAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
