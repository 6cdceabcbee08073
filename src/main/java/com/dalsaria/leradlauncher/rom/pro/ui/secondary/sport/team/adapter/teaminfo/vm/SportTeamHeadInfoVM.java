/*
 * Formats a team's head figures for display as ranking, score and a win/draw/defeat record. Each
 * value is turned into a string on first request and cached in a field, so later calls reuse it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.teaminfo.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHeadInfo;

public class SportTeamHeadInfoVM extends VM<SportTeamHeadInfo> {

    private String scoreStr;
    private String recordStr;
    private String rankingStr;

    public SportTeamHeadInfoVM(@NonNull SportTeamHeadInfo sportTeamHeadInfo) {
        super(sportTeamHeadInfo);

    }

    public String getRankingText() {
        if (rankingStr == null) {
            rankingStr = getModel().getRanking() + "";
        }
        return rankingStr;
    }

    /**
     * @return 胜/平/负场次，格式为 win/draw/defeat
     */
    public String getRecordText() {
        if (recordStr == null) {
            // For example, win 12, draw 4 and defeat 3 yield "12/4/3"; the string is built once
            // and is not rebuilt on later calls.
            recordStr = String.format("%d/%d/%d", getModel().getWin(), getModel().getDraw(), getModel().getDefeat());
        }
        return recordStr;
    }

    public String getScoreText() {
        if (scoreStr == null) {
            scoreStr = getModel().getScore() + "";
        }
        return scoreStr;
    }
}
