/*
 * Feed item that adds a title and a picture string to the inherited id and jump config.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

public class AppTopicIV extends AppTopicFeedItem {

    private String title;
    private String pic;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only title and pic; the inherited id and jumpConfig are left out of the text.
     */
    @Override
    public String toString() {
        return "AppTopicIV{" +
                "title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
