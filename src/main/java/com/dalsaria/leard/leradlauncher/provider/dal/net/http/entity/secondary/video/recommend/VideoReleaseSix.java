/*
 * VideoBaseRecommend subtype that adds a subscription flag and a year string. Both getters return
 * the values as stored, including null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoReleaseSix extends VideoBaseRecommend {
    public static final int SUBSCRIBE_SUCCESS = 1;
    private Integer subscribe;
    private String year;

    public Integer getSubscribe() {
        return subscribe;
    }

    public String getYear() {
        return year;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
