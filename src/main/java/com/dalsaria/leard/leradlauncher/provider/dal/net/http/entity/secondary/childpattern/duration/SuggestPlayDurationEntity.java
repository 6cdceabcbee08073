/*
 * Holds a title and subTile string pair for a suggested play duration, with plain accessors and no
 * defaults, so both stay null until set.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration;

import java.io.Serializable;

public class SuggestPlayDurationEntity implements Serializable {

    private String subTile;
    private String title;

    public String getSubTile() {
        return subTile;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTile(String subTile) {
        this.subTile = subTile;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
