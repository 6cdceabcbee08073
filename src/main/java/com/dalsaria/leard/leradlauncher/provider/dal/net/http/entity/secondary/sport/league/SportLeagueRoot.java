/*
 * Top-level body of the league response: Gson fills leagueList from the JSON key list and
 * bgImageUrl from the key bg, and each SportLeague in turn nests its SportLeagueTeam entries.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SportLeagueRoot implements Serializable {
    //  联赛
    @SerializedName("list")
    List<SportLeague> leagueList;
    //  背景图片
    @SerializedName("bg")
    private String bgImageUrl;


    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public List<SportLeague> getLeagueList() {
        return leagueList;
    }

    /**
     * Only stores the string; nothing here checks that it is non-empty or well formed.
     */
    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setLeagueList(List<SportLeague> leagueList) {
        this.leagueList = leagueList;
    }

    @Override
    public String toString() {
        return "SportLeagueRoot{" +
                "leagueList=" + leagueList +
                ", bgImageUrl='" + bgImageUrl + '\'' +
                '}';
    }
}
