/*
 * Fills the team header card, an inflated layout with six text views. On bind it takes the row's
 * SportTeamVM from the shared SportTeamAdapter, wraps its SportTeamHeadInfo items in
 * SportTeamHeadInfoVM and shows the first one. Ranking, score and record come as prepared text
 * from the view model, while league, title and name are read straight from the model. Title and
 * name take the same model colour but have different fallback colours.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.teaminfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHeadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.teaminfo.vm.SportTeamHeadInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TeamInfoHolder extends LazyViewHolder {

    private SportTeamAdapter listener;

    private XTextView rankingView;
    private XTextView scoreView;
    private XTextView recordView;
    private XTextView leagueView;
    private XTextView titleView;
    private XTextView nameView;

    public TeamInfoHolder(ViewGroup parent, SportTeamAdapter listener) {
        // attachToRoot is false, so the parent is used only for layout params and the RecyclerView
        // attaches the item view itself.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sport_team_info, parent, false));

        this.listener = listener;

        rankingView = itemView.findViewById(R.id.item_sport_team_info_ranking_tv);
        scoreView = itemView.findViewById(R.id.item_sport_team_info_score_tv);
        recordView = itemView.findViewById(R.id.item_sport_team_info_record_tv);
        leagueView = itemView.findViewById(R.id.item_sport_team_info_league_tv);
        titleView = itemView.findViewById(R.id.item_sport_team_info_title_tv);
        nameView = itemView.findViewById(R.id.team_sport_team_info_name_tv);

        // This runs once per holder at construction, not on each bind, and touches only the league
        // view.
        ViewUtils.clearView(leagueView);
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
       SportTeamVM viewModel = listener.getItem(seizePosition.getSourcePosition());
        if (null == viewModel) {
            return;
        }

        // getItemViewModels wraps each SportTeamHeadInfo with the SportTeamHeadInfoVM constructor.
        // When there are none, the views keep whatever a previous bind set.
        List<SportTeamHeadInfoVM> list = viewModel.getItemViewModels(SportTeamHeadInfo.class, SportTeamHeadInfoVM::new);
        if (CollectionHelper.isEmpty(list)) {
            return;
        }
        // Only the first head info is displayed; any others are ignored.
        SportTeamHeadInfoVM headInfoVM = list.get(0);

        rankingView.setText(headInfoVM.getRankingText());
        scoreView.setText(headInfoVM.getScoreText());
        recordView.setText(headInfoVM.getRecordText());
        // League, title and name are raw model fields, unlike the three lines above, which use
        // text formatted by the view model.
        leagueView.setText(headInfoVM.getModel().getCpt());
        titleView.setText(headInfoVM.getModel().getTitle());
        nameView.setText(headInfoVM.getModel().getName());
        // Both views parse the same model colour. Only the fallback resource differs: FF4D4D4D for
        // the title and FF999999 for the name.
        titleView.setTextColor(ColorParser.parseColor(headInfoVM.getModel().getColor(), R.color.FF4D4D4D));
        nameView.setTextColor(ColorParser.parseColor(headInfoVM.getModel().getColor(), R.color.FF999999));
    }

    /**
     * No lazy loading is done; everything is set in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition seizePosition) {

    }
}
