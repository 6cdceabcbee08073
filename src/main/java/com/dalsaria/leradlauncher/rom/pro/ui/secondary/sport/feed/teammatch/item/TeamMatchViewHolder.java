/*
 * Shows one sport match in an SSportSeasonMatchView and reacts to clicks on it. The holder
 * registers itself as the view's match listener and binds the match from the shared LazyAdapter at
 * the source position. On click it either posts a booking event or follows the match's jump
 * config, then records a statistics event whose module id depends on the match type. loadData and
 * onFocusChanged do nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.teammatch.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.sport.SSportSeasonMatchView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch.vm.SportTeamMatchVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TeamMatchViewHolder extends LazyViewHolder implements SSportSeasonMatchView.OnMatchActionListener {

    private LazyAdapter<SportTeamMatchVM> adapter;

    private SSportSeasonMatchView matchView;

    public TeamMatchViewHolder(ViewGroup parent, LazyAdapter<SportTeamMatchVM> adapter) {
        super(new SSportSeasonMatchView(parent.getContext()));
        this.adapter = adapter;
        // itemView is the SSportSeasonMatchView passed to super, so this cast always holds.
        matchView = (SSportSeasonMatchView) itemView;
        matchView.setMatchListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        SportTeamMatchVM viewModel = adapter.getItem(position.getSourcePosition());
        // A missing view model leaves the view showing whatever it was last bound to.
        if (viewModel == null) {
            return;
        }
        matchView.bindTeamMatch(viewModel.getModel());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void onFocusChanged(View itemView, boolean gainFocus) {

    }

    @Override
    public void onItemClick(View itemview) {
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            // The item is looked up again at click time from the adapter by source position, not
            // kept from bindView.
            SportTeamMatchVM viewModel = adapter.getItem(position.getSourcePosition());
            if (viewModel == null) {
                return;
            }
            SportTeamMatch match = viewModel.getModel();
            String moduleId = null;
            // type 3 matches with an id are booked, all others open their jump target
            if (match.getType() == 3 && match.getId() != null) {
                // A type 3 match with an id posts a SportMatchEvent carrying that id and 2 instead
                // of jumping. A type 3 match whose id is null falls through to the jump branch
                // with no module id.
                EventBus.getInstance().post(new SportMatchEvent(match.getId().intValue(), 2));
                moduleId = "match_book";
            } else {
                // For example, type 2 records match_online and type 1 records match_review. Any
                // other type, say 4, still jumps but records a null module id.
                if (match.getType() == 2) {
                    moduleId = "match_online";
                } else if (match.getType() == 1) {
                    moduleId = "match_review";
                }
                JumpRouter.jumpByConfig(itemview.getContext(), match.getJumpConfig());
            }
            StatisticParamsInfo info = match.getStatisticParamsInfo();
            // Ids are joined to empty strings, so null ones become the text null. Statistic params
            // go as a map only when present, and no custom info map is sent.
            AlpsStatisticsHelper.getInstance().recordSecContent(moduleId,
                    "" + match.getCid(),
                    "" + match.getVodid(),
                    "" + match.getRid(),
                    "" + match.getPid(),
                    "" + match.getAid(),
                    info != null ? info.toMap() : null,
                    null);
        });
    }
}
