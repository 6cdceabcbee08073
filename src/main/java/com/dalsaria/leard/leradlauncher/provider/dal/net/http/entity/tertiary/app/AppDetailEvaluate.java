/*
 * Models the rating summary in an app detail feed: a score, a comment count, a comment page URL
 * and a list of tag counts, all filled by Gson from the annotated keys. It extends
 * AppDetailEvaluateBase, so it shares a feed-item type with AppDetailEvaluateDetails.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailEvaluate extends AppDetailEvaluateBase {

    @SerializedName("score")
    private Integer appScore;

    @SerializedName("commentNum")
    private Long appPfNum;

    @SerializedName("commentUrl")
    private String appPlUrl;

    /**
     * Null when commentList is absent from the JSON, so check for null before iterating.
     */
    @SerializedName("commentList")
    private List<AppDetialEvaluateLabel> labelList;

    public Long getAppPfNum() {
        return appPfNum;
    }

    public String getAppPlUrl() {
        return appPlUrl;
    }

    public Integer getAppScore() {
        return appScore;
    }

    public List<AppDetialEvaluateLabel> getLabelList() {
        return labelList;
    }

    public void setAppPfNum(Long appPfNum) {
        this.appPfNum = appPfNum;
    }

    public void setAppPlUrl(String appPlUrl) {
        this.appPlUrl = appPlUrl;
    }

    public void setAppScore(Integer appScore) {
        this.appScore = appScore;
    }

    public void setLabelList(List<AppDetialEvaluateLabel> labelList) {
        this.labelList = labelList;
    }

    @Override
    public String toString() {
        return "AppDetailEvaluate{" +
                "appScore=" + appScore +
                ", appPfNum=" + appPfNum +
                ", appPlUrl='" + appPlUrl + '\'' +
                ", labelList=" + labelList +
                '}';
    }
}
