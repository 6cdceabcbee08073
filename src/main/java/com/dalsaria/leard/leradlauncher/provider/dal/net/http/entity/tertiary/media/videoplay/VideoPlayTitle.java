package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;

/**
 * Title row of a video play detail page.
 */
public class VideoPlayTitle extends MediaDetailFeedItem {
    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "VideoPlayTitle{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                '}';
    }
}
