/*
 * Lays out one row of a sports team ranking with rank, name, detail and score text. The row fixes
 * its own size and inflates its children. It has a setter for each text, plus methods that set the
 * rank colour and the name width from a rank. Selecting the row passes the selection on to the
 * name, detail and score views.
 */
package com.dalsaria.leradlauncher.rom.itemview.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.ralrerix.launcher.home.R;

/**
 * 体育球队排行
 */
public class FSportRankTeamItemView extends CRelativeLayout {

    private GTextView rankView;
    private GTextView nameView;
    private GTextView detailView;
    private GTextView scoreView;

    public FSportRankTeamItemView(Context context) {
        this(context, null);
    }

    public FSportRankTeamItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FSportRankTeamItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The size is set before inflating, so the children are laid out inside a 534 by 60 row.
        setGonWidth(534);
        setGonHeight(60);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_sport_rank_team_item, this);
        rankView = (GTextView) findViewById(R.id.team_rank_tv);
        nameView = (GTextView) findViewById(R.id.team_name_tv);
        detailView = (GTextView) findViewById(R.id.team_detail_tv);
        scoreView = (GTextView) findViewById(R.id.team_score_tv);
    }

    /**
     * Only ranks 1 to 4 set a colour; any other rank leaves the colour set earlier, so a reused
     * row keeps its last one.
     */
    public void setRankColor(int rank) {
        switch (rank) {
            case 1:
                rankView.setTextColor(ResourceUtil.getColor(getContext(), R.color.FFE65949));
                break;
            case 2:
                rankView.setTextColor(ResourceUtil.getColor(getContext(), R.color.FFF98431));
                break;
            case 3:
                rankView.setTextColor(ResourceUtil.getColor(getContext(), R.color.FFF7BA00));
                break;
            case 4:
                rankView.setTextColor(ResourceUtil.getColor(getContext(), R.color.FF666666));
                break;
        }
    }

    /**
     * Rank 1 gets width 196 and ranks 3 and 4 get 252; rank 2 or any other rank keeps the current
     * name width.
     */
    public void setNameWidth(int rank) {
        switch (rank) {
            case 1:
                nameView.setGonWidth(196);
                break;
            case 2:
                break;
            case 3:
                nameView.setGonWidth(252);
                break;
            case 4:
                nameView.setGonWidth(252);
                break;
        }
    }

    public void setDetailText(String detailText) {
        detailView.setText(detailText);
    }

    public void setNameText(String nameText) {
        nameView.setText(nameText);
    }

    public void setRankText(String rankText) {
        rankView.setText(rankText);
    }

    public void setScoreText(String scoreText) {
        scoreView.setText(scoreText);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        nameView.setSelected(selected);
        detailView.setSelected(selected);
        scoreView.setSelected(selected);
    }
}
