/*
 * Hosts a horizontal list of team match cards inside one feed row. The constructor inflates the
 * row layout, sets its size and spacing, and wires a nested LazyAdapter to a TeamMatchFactory and
 * the row's recycler view. bindView reads this row's feed view model from the presenter and
 * converts its SportTeamMatch entries with vmFactory. It then moves the selection to the flagged
 * match and replaces the adapter's items. Unhandled keys are never consumed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.teammatch;

import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch.vm.SportTeamMatchVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.teammatch.item.TeamMatchFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TeamMatchRowHolder extends LazyViewHolder implements BaseGridView.OnUnhandledKeyListener {

    private SportFeedPresenter feed;
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<SportTeamMatchVM> adapter;

    private boolean selectionDone;

    /**
     * Turns each SportTeamMatch into a SportTeamMatchVM; it is passed to getItemVMs on every bind.
     */
    private Converter<SportTeamMatch, SportTeamMatchVM> vmFactory = SportTeamMatchVM::new;

    public TeamMatchRowHolder(ViewGroup parent, SportFeedPresenter feed, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.feed = feed;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(300);
        recyclerView.setRightSpace(100);
        recyclerView.setLeftSpace(80);
        // The left space of 80 is paired with a left margin of -80 on the same view.
        recyclerView.setGonMarginLeft(-80);
        adapter = new LazyAdapter<>();
        // every item shares the same view type
        adapter.setTypeMapper(baseViewModel -> -214340);
        // Each TeamMatchFactory creates its own reserve handler and subscribes it to this adapter,
        // so every row holder adds one such subscription.
        adapter.registerFactory(-214340, new TeamMatchFactory(itemView.getContext(), adapter));
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(LazyLoadAdapter.create(adapter));
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        // Returning false leaves every unhandled key to other handlers.
        return false;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        Log.d("SportTeamMatchViewHolde", "onInstantBindViewHolder");

        SportFeedVM viewModel = feed.getItem(position.getSourcePosition());
        // With no feed view model, or with no match items below, the method returns before
        // touching the adapter, so the row keeps the list it held before.
        if (viewModel == null) {
            return;
        }
        List<SportTeamMatchVM> itemVMs = viewModel.getItemVMs(SportTeamMatch.class, vmFactory);
        if (CollectionHelper.isEmpty(itemVMs)) {
            return;
        }

        // start on the first match flagged as selected, otherwise on the first one
        int selectIndex = 0;
        for (SportTeamMatchVM vm : itemVMs) {
            if (vm.getModel().getSelected(0) == 1) {
                selectIndex = itemVMs.indexOf(vm);
                break;
            }
        }
        // The selected position is set before the new items are installed and the adapter is
        // refreshed.
        recyclerView.setSelectedPosition(selectIndex);
        adapter.setItems(itemVMs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

}
