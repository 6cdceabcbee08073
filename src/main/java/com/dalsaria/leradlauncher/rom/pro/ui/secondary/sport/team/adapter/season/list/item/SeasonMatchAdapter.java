/*
 * Creates match rows for a team season and acts as their click listener, so click statistics can
 * be tied to one season. Every holder shares the same LazyAdapter of matches and reports clicks
 * back to onMatchClicked. setSeason supplies the season whose ids are recorded; clicks that arrive
 * while no season is set are not recorded.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SeasonMatchAdapter extends ViewHolderFactory implements SeasonMatchHolder.MatchClickListener {

    private LazyAdapter<SportTeamSeasonMatch> matches;

    /**
     * Null until setSeason is called; read on every click, so the ids of the latest season set
     * here are the ones reported.
     */
    private SportTeamSeason season;

    public SeasonMatchAdapter(Context context, LazyAdapter<SportTeamSeasonMatch> adapter) {
        super(context);
        this.matches = adapter;
    }

    public void setSeason(SportTeamSeason season) {
        this.season = season;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Registering this factory on each new holder funnels the clicks from all rows into one
        // onMatchClicked.
        SeasonMatchHolder matchHolder = new SeasonMatchHolder(parent, matches);
        matchHolder.setMatchClickListener(this);
        return matchHolder;
    }

    @Override
    public void onMatchClicked(String statisticName) {
        if (null == season) {
            return;
        }

        // The numeric season ids become strings through concatenation with an empty string. The
        // statistic params go in as a map, or null when the season has none. The statistic name
        // may itself be null when the holder matched no known type.
        StatisticParamsInfo statisticParamsInfo = season.getStatisticParamsInfo();
        AlpsStatisticsHelper.getInstance().recordSecContent(statisticName, season.getCid() + "", season.getVodid() + "",
                season.getRid() + "", season.getPid() + "", season.getAid() + "",
                statisticParamsInfo == null ? null : statisticParamsInfo.toMap(), null);

    }
}
