/*
 * Shows one people row of the recommend feed as a horizontal list inside the outer feed list. Its
 * setup mirrors the banner row. The constructor inflates the shared row layout, builds a
 * LazyAdapter whose single view type is served by PeopleAdapter, wraps it in a LazyLoadAdapter for
 * the recycler view, and sends edge key events to the FocusGate. bindView then refills the inner
 * adapter from this row's provider entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.PeopleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.people.vm.VideoPeopleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendPeopleHolder extends LazyViewHolder {

    private RecommendFeedProvider feeds;
    private LazyAdapter<VideoPeopleVM> adapter;
    private BaseSecondaryRowRecyclerView recyclerView;

    public RecommendPeopleHolder(ViewGroup parent, RecommendFeedProvider feeds, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feeds = feeds;

        recyclerView=itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Unlike the banner row, this row sets a focus scroll strategy and a taller height of 370
        // against the banner's 280.
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(370);

        adapter = new LazyAdapter<>();
        // The mapper sends every item to one type, the same key PeopleAdapter is registered under.
        // Changing one without the other leaves items without a factory.
        adapter.setTypeMapper(vm -> -214340);
        adapter.registerFactory(-214340, new PeopleAdapter(itemView.getContext(), adapter));
        adapter.addAttachListener(recyclerView);
        LazyLoadAdapter lazyLoadAdapter=LazyLoadAdapter.create(adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // A null entry skips both branches, so the row keeps the items it was last bound with.
        VideoRecommendFeedVM recFeedVM = feeds.getItem(position.getSourcePosition());
        if (recFeedVM != null) {
            List<VideoPeopleVM> peopleList =recFeedVM.getItemVMList(VideoPeople.class , VideoPeopleVM::new);
            // An empty list clears the row and returns early, as the banner row does.
            if(CollectionHelper.isEmpty(peopleList)) {
                // Sets a new empty list rather than the returned value, then refreshes so old
                // people disappear from a reused row.
                adapter.setItems(new ArrayList<>());
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.setItems(peopleList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
