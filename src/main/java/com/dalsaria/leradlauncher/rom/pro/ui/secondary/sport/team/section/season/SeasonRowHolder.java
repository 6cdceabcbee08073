/*
 * Binds the season section of the team list. The holder's item view is a SeasonView built with the
 * focus gate. On bind it reads the team view model for its source position, wraps each
 * SportTeamSeason in a view model, makes sure one season is flagged as selected, and passes the
 * list to the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.season;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm.SportTeamSeasonVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.season.view.SeasonView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class SeasonRowHolder extends LazyViewHolder {

    private SportTeamAdapter host;

    public SeasonRowHolder(ViewGroup viewGroup, SportTeamAdapter host, FocusGate focusGate) {
        super(new SeasonView(viewGroup.getContext(),focusGate));
        this.host=host;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // A null team view model at this position leaves the view unbound.
        SportTeamVM sportTeamVM=host.getItem(seizePosition.getSourcePosition());
        if(sportTeamVM==null){
            return;
        }
        List<SportTeamSeasonVM> list=sportTeamVM.getItemViewModels(SportTeamSeason.class,t->new SportTeamSeasonVM(t));
        // Scans for a season already marked selected, stopping at the first one found.
        boolean anySelected = false;
        for (SportTeamSeasonVM vm : list) {
            if (vm.getIsSelected()) {
                anySelected = true;
                break;
            }
        }

        // With no season flagged, the first one is flagged instead: seasons A and B with neither
        // selected become A selected, and SeasonView then loads A's matches.
        if (!anySelected && CollectionHelper.getAt(list, 0) != null) {
            //把第一个季赛季之赛程设置为默认选择
            CollectionHelper.getAt(list, 0).setIsSelected(true);
        }
        ((SeasonView) itemView).setSeasons(list);
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        //do nothing
    }
}
