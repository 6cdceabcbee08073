/*
 * Shows the player highlights as a horizontal row nested inside one feed item. The constructor
 * builds an inner LazyAdapter that maps every item to one view type, made by HighlightsAdapter.
 * The recycler view receives a lazy-load wrapper around that inner adapter. bindView pulls the
 * highlights view models from the feed item and replaces the inner adapter's items. loadData does
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.highlights;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHighlights;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.highlights.vm.FootballPlayerHighlightsVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.highlights.HighlightsAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FootballPlayerHighlightsHolder extends LazyViewHolder {
    private FootballPlayerFeedAdapter feedAdapter;
    /**
     * Passed to getItemVMs so the feed item can wrap each highlights model in its view model.
     */
    private Converter<FootballPlayerHighlights, FootballPlayerHighlightsVM> vmFactory = FootballPlayerHighlightsVM::new;
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<FootballPlayerHighlightsVM> rowAdapter;

    public FootballPlayerHighlightsHolder(ViewGroup parent, FootballPlayerFeedAdapter adapter, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blur_container_recycler_view, parent, false));
        this.feedAdapter = adapter;
        recyclerView = itemView.findViewById(R.id.bsr_hor_recycler_view_rv);
        recyclerView.setActivated(true);
        recyclerView.setGonHeight(290);
        recyclerView.setRightSpace(100);
        rowAdapter = new LazyAdapter<>();
        // Every highlight item uses the same view type.
        rowAdapter.setTypeMapper(vm -> -214340);
        // The factory gets the row adapter and the focus gate, so highlight items can reach both.
        rowAdapter.registerFactory(-214340, new HighlightsAdapter(itemView.getContext(), rowAdapter, listener));
        rowAdapter.addAttachListener(recyclerView);
        // The recycler view receives the wrapper, while items are set on rowAdapter, so the
        // wrapper must pass rowAdapter's change notifications on to the view.
        recyclerView.setAdapter(LazyLoadAdapter.create(rowAdapter));
        // Key presses at the row's ends go to the same focus gate the items use, which decides
        // where focus moves.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // When the feed item is missing, the method returns early and the row keeps its earlier
        // items.
        FootballPlayerFeedVM m = feedAdapter.getItem(position.getSourcePosition());
        if (m == null) return;
        List<FootballPlayerHighlightsVM> itemVMs = m.getItemVMs(FootballPlayerHighlights.class, vmFactory);
        // An empty list clears the row, so a reused holder drops the previous row's items.
        if (CollectionHelper.isEmpty(itemVMs)) itemVMs = new ArrayList<>();
        rowAdapter.setItems(itemVMs);
        // A full refresh redraws every visible item, because the entire list is replaced rather
        // than diffed.
        rowAdapter.notifyDataSetChanged();
    }
}
