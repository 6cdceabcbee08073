/*
 * Carries a team's header data as one SportFeedItem: id, name, logo, theme color, standings rank
 * and points, a record count, and win, draw and defeat figures. Every field is a plain boxed value
 * with its own getter and setter, and no field is derived from another. Keeping count, win, draw
 * and defeat consistent with each other is therefore up to whoever fills them.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportTeamHeadInfo extends SportFeedItem {
    //  主题 色值
    private String color;
    //  多场记录数
    private Integer count;
    //  跳转业务的数字标识
    private String cpt;
    //  球队ID
    private Integer id;
    private String logo;
    //  球队名称
    private String name;
    //  积分榜排名
    private Integer ranking;
    //  积分
    private Integer score;
    private String title;
    /**
     * win, draw and defeat are boxed Integers and stay null until set; code that unboxes them, for
     * example to add win + draw + defeat, throws NullPointerException on any missing value.
     */
    private Integer win;
    private Integer draw;
    private Integer defeat;

    public String getColor() {
        return color;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * cpt is kept as a String even though its comment calls it a numeric identifier, so callers
     * compare or parse it themselves.
     */
    public String getCpt() {
        return cpt;
    }

    public Integer getDefeat() {
        return defeat;
    }

    public Integer getDraw() {
        return draw;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * Ranking and score are separate fields; this class neither sorts by them nor computes one
     * from the other.
     */
    public Integer getRanking() {
        return ranking;
    }

    public Integer getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public Integer getWin() {
        return win;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public void setDefeat(Integer defeat) {
        this.defeat = defeat;
    }

    public void setDraw(Integer draw) {
        this.draw = draw;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWin(Integer win) {
        this.win = win;
    }

    @Override
    public String toString() {
        return "SportTeamHeadInfo{" +
                "color='" + color + '\'' +
                ", count=" + count +
                ", cpt='" + cpt + '\'' +
                ", id=" + id +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", ranking=" + ranking +
                ", score=" + score +
                ", title='" + title + '\'' +
                ", win=" + win +
                ", draw=" + draw +
                ", defeat=" + defeat +
                '}';
    }
}
