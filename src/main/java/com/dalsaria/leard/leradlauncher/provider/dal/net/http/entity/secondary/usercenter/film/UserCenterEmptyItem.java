/*
 * Placeholder entry in a user center feed, with a picture, title and JumpConfig. The one-argument
 * constructor sets only the title and leaves the other two fields null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserCenterEmptyItem extends UserCenterFilmFeedItem {


    private JumpConfig jumpConfig;

    private String pic;

    private String title;

    public UserCenterEmptyItem() {
    }

    public UserCenterEmptyItem(String title) {
        this.title = title;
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
     * toString prints title and jumpConfig only and leaves pic out.
     */
    @Override
    public String toString() {
        return "UserCenterEmptyItem{" +
                "title='" + title + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
