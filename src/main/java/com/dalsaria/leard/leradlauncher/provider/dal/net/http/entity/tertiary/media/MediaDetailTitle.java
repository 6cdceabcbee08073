package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

/**
 * Title row of a media detail page.
 */
public class MediaDetailTitle extends MediaDetailFeedItem {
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
        return "MediaDetailTitle{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                '}';
    }
}
