package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

/**
 * Title row of a star topic.
 */
public class StarTopicTitle extends StarTopicFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "StarTopicTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
