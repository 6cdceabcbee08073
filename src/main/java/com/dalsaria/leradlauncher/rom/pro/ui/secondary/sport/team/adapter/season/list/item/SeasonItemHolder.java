/*
 * Renders one season entry as a FilterItemView. bindView fetches the SportTeamSeasonVM at the
 * row's source position, hands it to the view, shows the divider only on the last row and
 * registers the divider with FocusHelper. setExpanded lets callers recolour the text separately
 * from binding.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.FilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm.SportTeamSeasonVM;
import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SeasonItemHolder extends LazyViewHolder {
    private LazyAdapter<SportTeamSeasonVM> adapter;

    private FilterItemView view;

    public SeasonItemHolder(ViewGroup parent, LazyAdapter<SportTeamSeasonVM> adapter) {
        super(new FilterItemView(parent.getContext()));
        this.adapter = adapter;
        this.view = (FilterItemView) itemView;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        SportTeamSeasonVM filter = adapter.getItem(seizePosition.getSourcePosition());
        if (null == filter) {
            return;
        }

        // The divider is shown only for the last item. With 4 seasons, source position 3 equals 4
        // - 1, so that row shows it and positions 0 to 2 hide it.
        view.setFilterItem(filter);

        // size - 1
        view.setDivLineVisible(seizePosition.getSourcePosition() == adapter.getSourceItemCount() - 1);
        // This runs on every bind, so a recycled holder is registered again under its new position
        // with the same adapter.
        FocusHelper.getInstance().cacheItemView(seizePosition.getSourcePosition(), adapter, view.divLine);
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition seizePosition) {

    }

    /**
     * Only the text colour changes; the bound season and the divider state stay as they are.
     */
    public void setExpanded(boolean isExpand) {
        view.updateTextColor(isExpand);
    }
}
