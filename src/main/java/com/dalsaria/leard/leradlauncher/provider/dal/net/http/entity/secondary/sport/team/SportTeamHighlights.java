/*
 * Represents one highlight entry of a team feed as a SportFeedItem holding an id, a title, a
 * picture string and a MediaExtra. It declares Serializable itself, so every field takes part in
 * Java serialization. The MediaExtra it references must therefore be serializable too for writing
 * to succeed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

import java.io.Serializable;

public class SportTeamHighlights extends SportFeedItem implements Serializable {
    private Integer id;
    private String title;
    private String pic;
    /**
     * Held by reference: getExtra returns the same MediaExtra object, and it is null until
     * setExtra is called.
     */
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

    @Override
    public String toString() {
        return "SportTeamHighlights{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", extra=" + extra +
                '}';
    }
}
