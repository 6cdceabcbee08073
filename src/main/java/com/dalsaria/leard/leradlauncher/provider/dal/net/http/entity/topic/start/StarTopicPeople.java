/*
 * A star entry inside a star topic feed, extending StarTopicFeedItem with a String id, a
 * JumpConfig, a pic string, a summary and a title.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @desc: 明星专题-明星Item
 */
public class StarTopicPeople extends StarTopicFeedItem implements Serializable {
    private String id;

    private JumpConfig jumpConfig;

    private String pic;

    private String summary;

    /**
     * Gson fills title from the JSON key "name", so the server's name shows up through getTitle
     * and setTitle.
     */
    @SerializedName("name")
    private String title;

    public String getId() {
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

    public void setId(String id) {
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
     * String fields are wrapped in single quotes; a null one prints as 'null', which cannot be
     * told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "StarTopicPeople{" +
                "id='" + id + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", pic='" + pic + '\'' +
                ", summary='" + summary + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
