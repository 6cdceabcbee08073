package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

/**
 * Placeholder tile shown when an app feed has no data; "pic" is its image.
 */
public class AppDataEmpty extends AppFeedItem {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "AppDataEmpty{" +
                "pic='" + pic + '\'' +
                '}';
    }
}
