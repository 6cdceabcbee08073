/*
 * One star entry in a user center feed row: id, picture, title, a free-text summary and a
 * JumpConfig, all nullable. It differs from the topic entry only by summary.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserCenterStarItem extends UserCenterFilmFeedItem {

    /**
     * id is boxed, so a missing value stays null and unboxing it throws a NullPointerException.
     */
    private Integer id;

    private JumpConfig jumpConfig;

    private String pic;

    private String title;

    private String summary;

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * toString lists all five fields and quotes the string ones, so a null string shows as 'null'
     * in quotes.
     */
    @Override
    public String toString() {
        return "UserCenterStarItem{" +
                "id=" + id +
                ", jumpConfig=" + jumpConfig +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
