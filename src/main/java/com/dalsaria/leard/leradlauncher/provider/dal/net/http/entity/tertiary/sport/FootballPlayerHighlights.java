/*
 * Models a highlight item in a player feed. It extends FootballPlayerFeedItem with an id, a title,
 * a picture string and a MediaExtra, keeps the inherited jump target and ids, and exposes plain
 * getters and setters for its own fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

import java.io.Serializable;

/***
 * Football Player Highlights.
 *
 */
public class FootballPlayerHighlights extends FootballPlayerFeedItem implements Serializable {


    private Integer id;
    private String title;
    private String pic;
    private MediaExtra extra;

    public MediaExtra getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setExtra(MediaExtra extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists only this class's own fields; the inherited jumpConfig, pid and rid are not printed.
     */
    @Override
    public String toString() {
        return "FootballPlayerHighlights{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", extra=" + extra +
                '}';
    }

}
