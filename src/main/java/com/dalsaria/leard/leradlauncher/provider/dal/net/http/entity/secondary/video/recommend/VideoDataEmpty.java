package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

/**
 * Placeholder tile shown when a video feed has no data; "pic" is its image.
 */
public class VideoDataEmpty extends VideoItem {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "VideoDataEmpty{" +
                "pic='" + pic + '\'' +
                '}';
    }
}
