/*
 * Plain holder for one played video: image, title, video id and episode number.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

/**
 * 本地缓存的视频播放记录
 */
@c_2(name = "play_record")
public class LocalPlayRecord {
    @a_2
    String img;

    @a_2
    String title;

    /**
     * vid and episode are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    @a_2
    int vid;

    @a_2
    int episode;

    public int getEpisode() {
        return episode;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public int getVid() {
        return vid;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

}
