/*
 * Holds the film view models and topic view models of one topic group. Both lists are null until
 * their setters run, and the getters return the same list objects that were set.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.vm;

import java.util.List;

public class FilmTopicGroup {

    private List<FilmTopicFilmVM> films;
    private List<FilmTopicTopicVM> topics;

    public List<FilmTopicFilmVM> getFilms() {
        return films;
    }

    public List<FilmTopicTopicVM> getTopics() {
        return topics;
    }

    public void setFilms(List<FilmTopicFilmVM> films) {
        this.films = films;
    }

    public void setTopics(List<FilmTopicTopicVM> topics) {
        this.topics = topics;
    }
}
