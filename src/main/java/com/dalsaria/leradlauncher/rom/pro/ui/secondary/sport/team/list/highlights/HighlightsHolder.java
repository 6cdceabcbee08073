/*
 * Shows one team-page row as a horizontal list of highlight cards. The constructor inflates the
 * row layout and wires an inner lazy adapter whose single item type is served by
 * HighlightsItemAdapter. On bind, the holder looks up the team row in the shared SportTeamAdapter
 * by source position, converts that row's SportTeamHighlights entries to SportHighlightsVM objects
 * and pushes them into the inner adapter. Edge key presses in the inner list go to a
 * FocusGateEdgeHandler built around the given FocusGate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.vm.SportHighlightsVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights.item.HighlightsItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class HighlightsHolder extends LazyViewHolder {
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<SportHighlightsVM> highlightsAdapter;
    private SportTeamAdapter teamAdapter;
    /**
     * Passed to getItemViewModels so that each SportTeamHighlights entry is wrapped in a
     * SportHighlightsVM through its constructor.
     */
    private Converter<SportTeamHighlights, SportHighlightsVM> vmFactory = SportHighlightsVM::new;

    public HighlightsHolder(ViewGroup parent, SportTeamAdapter teamAdapter, FocusGate conditionHandler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.teamAdapter = teamAdapter;
        this.recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        this.recyclerView.setGonHeight(290);
        this.recyclerView.setFocusScrollStrategy(1);

        this.highlightsAdapter = new LazyAdapter<>();
        // The mapper returns one fixed type key for every item, and the card factory below is
        // registered under that same key; the two values must stay equal or no factory matches the
        // items.
        highlightsAdapter.setTypeMapper(item -> -214340);
        highlightsAdapter.registerFactory(-214340, new HighlightsItemAdapter(itemView.getContext(), highlightsAdapter));
        highlightsAdapter.addAttachListener(this.recyclerView);
        this.recyclerView.setAdapter(LazyLoadAdapter.create(highlightsAdapter));
        this.recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(conditionHandler));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition seizePosition) {
        SportTeamVM item = teamAdapter.getItem(seizePosition.getSourcePosition());
        if (item == null) return;

        List<SportHighlightsVM> data = item.getItemViewModels(SportTeamHighlights.class, vmFactory);
        if (CollectionHelper.isEmpty(data)) return;
        // Items are replaced only when the row exists and has at least one highlight; otherwise
        // the method returns before touching the inner adapter.
        highlightsAdapter.setItems(data);
        highlightsAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition seizePosition) {

    }
}
