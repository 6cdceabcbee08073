/*
 * One topic entry in a user center feed row: id, picture, title and a JumpConfig, read under JSON
 * keys with the same names as the fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserCenterTopicItem extends UserCenterFilmFeedItem {
    /**
     * id is boxed and stays null when absent.
     */
    private Integer id;

    private JumpConfig jumpConfig;

    private String pic;

    private String title;

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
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

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * toString prints all four fields and quotes pic and title, so a null string appears as 'null'
     * within quotes.
     */
    @Override
    public String toString() {
        return "UserCenterStarItem{" +
                "id=" + id +
                ", jumpConfig=" + jumpConfig +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
