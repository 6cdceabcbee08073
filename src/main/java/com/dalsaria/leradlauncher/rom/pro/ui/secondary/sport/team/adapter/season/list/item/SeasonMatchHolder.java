/*
 * Displays one match of a team season in an SSportSeasonMatchView and handles clicks on it. The
 * holder registers itself as the view's action listener. On click it reads the match at its
 * current source position again, then either posts a SportMatchEvent or jumps by the match's jump
 * config, depending on the match type. It then reports a statistic name to the MatchClickListener,
 * which SeasonMatchAdapter sets when it creates the holder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.sport.SSportSeasonMatchView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * 队赛季赛事的 holder。
 */
public class SeasonMatchHolder extends LazyViewHolder implements SSportSeasonMatchView.OnMatchActionListener {

    /**
     * 实际赛事模块的 view
     */
    private SSportSeasonMatchView matchView;

    /**
     * 提供赛事数据的 Adapter。
     */
    private LazyAdapter<SportTeamSeasonMatch> matches;

    /**
     * 赛事点击行为的监听器。
     */
    private MatchClickListener listener;

    public SeasonMatchHolder(ViewGroup parent, LazyAdapter<SportTeamSeasonMatch> matches) {
        super(new SSportSeasonMatchView(parent.getContext()));

        this.matches = matches;

        this.matchView = (SSportSeasonMatchView) itemView;
        // This is set once at construction, and the view keeps calling this holder after it is
        // rebound to other matches. That is why onItemClick looks the match up again instead of
        // keeping one from bindView.
        this.matchView.setMatchListener(this);
    }

    public void setMatchClickListener(MatchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        SportTeamSeasonMatch seasonMatch = matches.getItem(seizePosition.getSourcePosition());
        if (null == seasonMatch) {
            return;
        }

        // A null match returns before this line, so the view keeps whatever match it showed
        // before.
        matchView.bindSeasonMatch(seasonMatch);
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onFocusChanged(View view, boolean focus) {

    }

    @Override
    public void onItemClick(View view) {
        // Nothing happens when the holder has no seize position. Otherwise the match is looked up
        // by the current source position.
        ClickHelper.ifNotNull(getSeizePosition(), pos -> {
            SportTeamSeasonMatch seasonMatch = matches.getItem(pos.getSourcePosition());
            if (null == seasonMatch) {
                return;
            }
            String statisticName = null;
            // Type 3 with a non-null id posts a SportMatchEvent carrying that id and 2, records
            // "match_book" and does not jump. Type 3 with a null id falls to the else branch.
            if (seasonMatch.getType() == 3 && null != seasonMatch.getId()) {
                EventBus.getInstance().post(new SportMatchEvent(seasonMatch.getId(), 2));
                statisticName = "match_book";
            } else {
                //版块行为 赛程点击
                if (seasonMatch.getType() == 2) {
                    statisticName = "match_online";
                } else if (seasonMatch.getType() == 1) {
                    statisticName = "match_review";
                }
                // Every case outside the first branch jumps. Types other than 1 and 2, including
                // type 3 without an id, jump with a null statistic name.
                JumpRouter.jumpByConfig(view.getContext(), seasonMatch.getJumpConfig());
            }
            // The listener is called for every match found, even when statisticName is still null.
            if (null != listener) {
                listener.onMatchClicked(statisticName);
            }
        });
    }

    /**
     * Receives the statistic name chosen in onItemClick, which may be null.
     */
    public interface MatchClickListener {
        void onMatchClicked(String clickName);
    }
}
