/*
 * Shows one feed row as a horizontal, blurred list of portfolio cards. The constructor inflates
 * the row layout, sizes the inner recycler and wires an inner LazyAdapter, wrapped for lazy
 * loading, to a single card factory. bindView reads the feed item at the row's source position
 * from the outer StarTopicFeedAdapter. It turns that item's StarTopicPortfolio entries into view
 * models, marks which ones show a year label, and hands them to the inner adapter. Focus that
 * reaches either end of the row goes to the FocusGate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.portfolio.vm.StarTopicPortfolioVM;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio.item.PortfolioItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class PortfolioViewHolder extends LazyViewHolder {

    private XBlurHorizontalRecyclerView recyclerView;
    private LazyAdapter<StarTopicPortfolioVM> adapter;
    private StarTopicFeedAdapter presenter;

    public PortfolioViewHolder(ViewGroup parent, StarTopicFeedAdapter presenter, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_blur_hor_recycler_view, parent, false));
        this.presenter = presenter;

        recyclerView = itemView.findViewById(R.id.item_single_blur_hor_recycler_view_rv);
        recyclerView.setRightSpace(100);
        recyclerView.setLeftSpace(36);
        recyclerView.setGonHeight(470);
        recyclerView.setGonMarginBottom(-60);

        adapter = new LazyAdapter<>();
        // All portfolio items share a single view type
        adapter.setTypeMapper(vm -> {
            return -214340;
        });
        // The key must equal the value the type mapper above returns, so every item resolves to
        // this factory. The inner adapter is passed in so each card can read its view model by
        // position.
        adapter.registerFactory(-214340, new PortfolioItemAdapter(itemView.getContext(),adapter));
        // The recycler gets this lazy-load wrapper with lazy loading switched on, while bindView
        // still sets and refreshes items through the inner adapter.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        lazyLoadAdapter.setHasLazyLoad(true);

        recyclerView.setAdapter(lazyLoadAdapter);

        adapter.addAttachListener(recyclerView);

        // Key presses at the row's edges are handled by a FocusGateEdgeHandler built on the gate
        // the feed passed in.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // A null feed item, or one with no portfolios, returns early and leaves the inner list as
        // it was.
        StarTopicFeedVM starTopicFeedVM = presenter.getItem(seizePosition.getSourcePosition());
        if (starTopicFeedVM == null) {
            return;
        }

        // StarTopicFeedVM caches this list, so the same view model objects come back on every bind
        // of this feed item.
        List<StarTopicPortfolioVM> list = starTopicFeedVM.getItemViewModels(StarTopicPortfolio.class, StarTopicPortfolioVM::new);
        if (CollectionHelper.isEmpty(list)) {
            return;
        }
        // Only the first portfolio of each year shows the year label
        int lastYear = -1;
        for (StarTopicPortfolioVM item : list) {
            // Example: years 2021, 2021, 2019 label the first and third items. lastYear starts at
            // -1, so the first item gets a label unless getYear(0) is itself -1.
            if (lastYear != item.getModel().getYear(0)) {
                item.setYearStr(item.getModel().getYear() + "");
            }
            lastYear = item.getModel().getYear(0);
        }

        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty because the whole row is filled in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }
}
