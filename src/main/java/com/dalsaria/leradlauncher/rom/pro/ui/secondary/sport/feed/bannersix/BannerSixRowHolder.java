/*
 * A feed row that holds a horizontal list of SportBannerSix cards. The constructor builds the
 * inner adapter once, with a single view type backed by BannerSixItemFactory, and bindView only
 * swaps the entry's items into it. Keys that leave the inner list's edge go to the FocusGate
 * through FocusGateEdgeHandler. loadData does nothing because all the work happens in bindView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannersix.vm.SportBannerSixVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix.item.BannerSixItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class BannerSixRowHolder extends LazyViewHolder {

    private BaseSecondaryRowRecyclerView recycler;
    private LazyAdapter<SportBannerSixVM> adapter;
    private SportFeedPresenter presenter;
    private Converter<SportBannerSix, SportBannerSixVM> vmFactory;

    public BannerSixRowHolder(ViewGroup root, SportFeedPresenter presenter, FocusGate controller) {
        super(LayoutInflater.from(root.getContext()).inflate(R.layout.item_single_hor_recycler_view, root, false));
        // A constructor reference that wraps each SportBannerSix model in a SportBannerSixVM when
        // bindView asks the feed entry for view models.
        vmFactory = SportBannerSixVM::new;

        this.presenter = presenter;

        recycler = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);

        recycler.setFocusScrollStrategy(1);
        recycler.setGonHeight(410);
        adapter = new LazyAdapter<>();
        // Every view model maps to type -214340, which must match the id registered with
        // BannerSixItemFactory below, or items would find no factory.
        adapter.setTypeMapper(vm -> -214340);
        adapter.addAttachListener(recycler);
        // The item factory gets this row's inner adapter, so cards look up their models in the row
        // list, not in the feed presenter.
        adapter.registerFactory(-214340, new BannerSixItemFactory(itemView.getContext(), adapter));
        recycler.setAdapter(LazyLoadAdapter.create(adapter));
        recycler.setEdgeKeyHandler(new FocusGateEdgeHandler(controller));
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        SportFeedVM item = presenter.getItem(position.getSourcePosition());
        if (item == null)
            return;
        List<SportBannerSixVM> list = item.getItemVMs(SportBannerSix.class, vmFactory);
        // A missing entry or an empty list returns before the adapter is touched.
        if (CollectionHelper.isEmpty(list))
            return;
        // The items are replaced all at once and followed by a full refresh.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
    }
}
