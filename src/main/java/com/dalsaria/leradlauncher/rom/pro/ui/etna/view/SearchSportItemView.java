package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview.SportMatchItemView;

/**
 * Search result tile wrapping one match row: left team, time, right team and the centre text.
 */
public class SearchSportItemView extends XRelativeLayout {

    public SportMatchItemView sportMatchView;

    public SearchSportItemView(Context context) {
        super(context);
        sportMatchView = new SportMatchItemView(context);
        addView(sportMatchView);
    }

    public void bindUnfocused(TSearchEtnaSportMatchItem item, int index) {
        SportMatchItem.MatchDetailItem match = new SportMatchItem.MatchDetailItem();
        match.setTeam1(item.getLeftName());
        match.setTeamImg1(item.getLeftIcon());
        match.setTeam2(item.getRightName());
        match.setTeamImg2(item.getRightIcon());
        match.setState(item.getTime());
        match.setCenter(item.getCenter());
        sportMatchView.bind(match);
    }
}
