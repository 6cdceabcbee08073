/*
 * Hosts a horizontal list of sport people cards inside one feed row. The constructor inflates the
 * row layout and wires a nested LazyAdapter, whose single factory creates the cards, to the row's
 * recycler view through LazyLoadAdapter. bindView takes this row's feed view model from the
 * presenter and converts its SportBannerPeople entries into SportPeopleVM with vmFactory. It then
 * replaces the nested adapter's items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm.SportPeopleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.people.item.BannerPeopleViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerPeopleRowHolder extends LazyViewHolder {

    private SportFeedPresenter feed;
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<SportPeopleVM> adapter;

    /**
     * Turns each SportBannerPeople into a view model; it is passed to getItemVMs on every bind.
     */
    private Converter<SportBannerPeople, SportPeopleVM> vmFactory = SportPeopleVM::new;

    public BannerPeopleRowHolder(ViewGroup parent, SportFeedPresenter feed, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feed = feed;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(370);
        recyclerView.setFocusScrollStrategy(1);
        adapter = new LazyAdapter<>();
        // every item shares the same view type
        adapter.setTypeMapper(baseViewModel -> -214340);
        // The factory gets this same adapter, so the cards it creates read from the list that
        // bindView installs.
        adapter.registerFactory(-214340, new BannerPeopleViewHolderFactory(itemView.getContext(), adapter));
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(LazyLoadAdapter.create(adapter));
        // Key events at the row's edges are routed through a handler built on the FocusGate
        // supplied by the delegate.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        SportFeedVM viewModel = feed.getItem(position.getSourcePosition());
        // If there is no feed VM here, the adapter keeps whatever list it already had; with no
        // items (below) it is cleared.
        if (viewModel == null) {
            return;
        }
        List<SportPeopleVM> itemVMs = viewModel.getItemVMs(SportBannerPeople.class, vmFactory);
        if (CollectionHelper.isEmpty(itemVMs)) {
            // Installing a fresh empty list keeps cards from a previously bound row from staying
            // visible when this holder is reused for a row without people.
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        // The list is swapped and all cards are refreshed on every bind, even when the items are
        // unchanged.
        adapter.setItems(itemVMs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

}
