/*
 * One film entry of a film topic, a FilmTopicItem subclass that Gson fills from the keys title,
 * id, pic, bg, jumpConfig, extra and head; it reuses VideoItemExtra from the video recommend
 * entities and nests a FilmTopicFilmHead.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItemExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class FilmTopicFilm extends FilmTopicItem {
    private Integer id;
    private String title;

    /**
     * JSON key "pic" fills picture, so getPicture and setPicture work on what the server sends as
     * pic.
     */
    @SerializedName("pic")
    private String picture;

    @SerializedName("bg")
    private String bg;
    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;
    @SerializedName("extra")
    private VideoItemExtra extra;

    @SerializedName("head")
    private FilmTopicFilmHead filmTopicFilmHead;

    public String getBg() {
        return bg;
    }

    public VideoItemExtra getExtra() {
        return extra;
    }

    public FilmTopicFilmHead getFilmTopicFilmHead() {
        return filmTopicFilmHead;
    }

    /**
     * Returns 0 instead of throwing on a missing id: the field stays null when the JSON has no id,
     * and the ternary keeps that null Integer from being unboxed.
     */
    public int getId() {
        return id == null ? 0 : id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setExtra(VideoItemExtra extra) {
        this.extra = extra;
    }

    public void setFilmTopicFilmHead(FilmTopicFilmHead filmTopicFilmHead) {
        this.filmTopicFilmHead = filmTopicFilmHead;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
