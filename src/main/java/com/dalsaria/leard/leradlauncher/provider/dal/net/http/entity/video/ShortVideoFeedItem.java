package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * One short video: its title, poster, length text, play address and where a click leads.
 */
public class ShortVideoFeedItem implements Serializable {
    private String title;
    private String pic;
    private String time;
    private String url;
    private Integer showPlay;
    private JumpConfig jumpConfig;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public Integer getShowPlay() {
        return showPlay;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowPlay(Integer showPlay) {
        this.showPlay = showPlay;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    @Override
    public String toString() {
        return "ShortVideoFeedItem{" +
                "title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", time='" + time + '\'' +
                ", url='" + url + '\'' +
                ", showPlay=" + showPlay +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
