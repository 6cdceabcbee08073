/*
 * Top object of a film topic response, pairing an integer id with the sections read from JSON key
 * "list"; each FilmTopicList section holds a type and its FilmTopicItem entries.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilmTopic implements Serializable {
    private Integer id;
    @SerializedName("list")
    private List<FilmTopicList> filmTopicLists;

    public List<FilmTopicList> getFilmTopicLists() {
        return filmTopicLists;
    }

    public Integer getId() {
        return id;
    }

    public void setFilmTopicLists(List<FilmTopicList> filmTopicLists) {
        this.filmTopicLists = filmTopicLists;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
