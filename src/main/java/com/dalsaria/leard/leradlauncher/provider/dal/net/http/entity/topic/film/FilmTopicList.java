/*
 * One film topic section: a type code and a list of FilmTopicItem entries, with the type
 * defaulting to TYPE_ITEM.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;

import java.io.Serializable;
import java.util.List;

public class FilmTopicList implements Serializable {
    private Integer type;

    @SerializeOption(deserialize = false)
    private List<FilmTopicItem> items;

    public List<FilmTopicItem> getItems() {
        return items;
    }

    /**
     * A missing type reads as 103 (TYPE_ITEM), so callers never unbox a null.
     */
    public int getType() {
        return type == null ? FilmTopicItem.TYPE_ITEM : type;
    }

    public void setItems(List<FilmTopicItem> items) {
        this.items = items;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
