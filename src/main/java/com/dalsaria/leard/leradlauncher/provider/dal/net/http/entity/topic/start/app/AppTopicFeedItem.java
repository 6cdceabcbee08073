/*
 * Base for the items of a topic feed: an int id plus the JumpConfig attached to the item, which
 * AppTopicIV and AppTopicRecommend extend with their own fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class AppTopicFeedItem implements Serializable {

    /**
     * Public and primitive, so an id missing from the payload reads as 0.
     */
    public int id;
    public JumpConfig jumpConfig;

    public int getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    @Override
    public String toString() {
        return "AppTopicFeedItem{" +
                ", jumpConfig=" + jumpConfig +
                ", id=" + id +
                '}';
    }
}
