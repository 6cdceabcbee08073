package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import java.io.Serializable;

/**
 * Head of a film topic entry: the film's facts and its trailer address (JSON "head").
 */
public class FilmTopicFilmHead implements Serializable {
    private String title;
    private String score;
    private String director;
    private String actors;
    private String description;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getDirector() {
        return director;
    }

    public String getActors() {
        return actors;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "FilmTopicFilmHead{" +
                "title='" + title + '\'' +
                ", score='" + score + '\'' +
                ", director='" + director + '\'' +
                ", actors='" + actors + '\'' +
                ", description='" + description + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
