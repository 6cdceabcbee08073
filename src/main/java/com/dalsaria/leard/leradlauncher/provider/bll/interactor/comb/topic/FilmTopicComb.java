/*
 * Holds two lists of FilmTopicItem, one of films and one of topics, both null until set. Unlike
 * its neighbours, it is not Serializable.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicItem;

import java.util.List;

public class FilmTopicComb {
    /**
     * Both lists share one element type, so only the field tells films apart from topics.
     */
    private java.util.List<FilmTopicItem> filmTopicFilms;
    private java.util.List<FilmTopicItem> filmTopicTopics;

    public List<FilmTopicItem> getFilmTopicFilms() {
        return filmTopicFilms;
    }

    public List<FilmTopicItem> getFilmTopicTopics() {
        return filmTopicTopics;
    }

    public void setFilmTopicFilms(List<FilmTopicItem> filmTopicFilms) {
        this.filmTopicFilms = filmTopicFilms;
    }

    public void setFilmTopicTopics(List<FilmTopicItem> filmTopicTopics) {
        this.filmTopicTopics = filmTopicTopics;
    }
}
