/*
 * Binds a league from the shared adapter to a FilterItemView cell by its source position. It shows
 * the league and its divider line and registers the divider with FocusHelper. All data is set in
 * bindView; loadData does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.holder.league;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.FilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class LeagueViewHolder extends LazyViewHolder {

    private LazyAdapter<SportLeagueVM> adapter;
    private FilterItemView leagueView;

    public LeagueViewHolder(ViewGroup parent, LazyAdapter<SportLeagueVM> adapter) {
        super(new FilterItemView(parent.getContext()));
        this.adapter = adapter;
        leagueView = (FilterItemView) itemView;
    }

    /**
     * Switches the cell's text color between its highlighted and normal look.
     */
    public void setHighlighted(boolean highlighted) {
        leagueView.updateTextColor(highlighted);
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        // The source position indexes the adapter's own list; a missing item leaves the cell
        // unbound.
        SportLeagueVM leagueVM = adapter.getItem(seizePosition.getSourcePosition());
        if (leagueVM == null) {
            return;
        }

        leagueView.setFilterItem(leagueVM);

        // The divider flag is set for the last league only and cleared for the others.
        leagueView.setDivLineVisible(seizePosition.getSourcePosition() == adapter.getItemCount() - 1);
        // Registers the divider view under this position and adapter with the shared FocusHelper
        // instance.
        FocusHelper.getInstance().cacheItemView(seizePosition.getSourcePosition(), adapter, leagueView.divLine);
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
    }
}
