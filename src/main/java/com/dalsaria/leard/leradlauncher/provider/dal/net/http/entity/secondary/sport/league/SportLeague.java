/*
 * Holds one league as read from JSON: an id, a name, and the list of SportLeagueTeam entries that
 * Gson fills from the JSON key items. SportLeagueRoot keeps a list of these leagues, and each team
 * in the list carries its own id and jump target.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 运动-联赛-联赛
 */
public class SportLeague implements Serializable {
    //  联赛ID
    private Integer id;
    //  联赛名称
    private String name;
    //  联赛下的赛区
    @SerializedName("items")
    List<SportLeagueTeam> teamList;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this league; it is
     * null when the items key was absent.
     */
    public List<SportLeagueTeam> getTeamList() {
        return teamList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeamList(List<SportLeagueTeam> teamList) {
        this.teamList = teamList;
    }

    @Override
    public String toString() {
        return "SportLeague{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", teamList=" + teamList +
                '}';
    }
}
