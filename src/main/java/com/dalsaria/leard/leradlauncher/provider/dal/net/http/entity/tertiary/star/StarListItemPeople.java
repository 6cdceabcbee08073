/*
 * A star entry in the star list, one concrete StarListFeedItem carrying an integer id, a
 * JumpConfig, a pic string, a summary and a title, all nullable.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * @desc : 明星列表-明星Item
 */
public class StarListItemPeople extends StarListFeedItem implements Serializable {
    private Integer id;

    private JumpConfig jumpConfig;

    private String pic;

    private String summary;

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
}
