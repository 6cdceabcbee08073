package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

/**
 * A topic tile of a video feed; "pic" is its image. Title and extra come from VideoItem.
 */
public class VideoRecommendTopic extends VideoItem {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "VideoRecommendTopic{" +
                "pic='" + pic + '\'' +
                '}';
    }
}
