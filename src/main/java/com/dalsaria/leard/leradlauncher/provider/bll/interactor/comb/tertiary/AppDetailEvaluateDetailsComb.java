/*
 * Carries a set of app reviews: a topic id, a comment count and the list of
 * AppDetailEvaluateDetails entries. The count is stored apart from the list, so it need not match
 * the list's size.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;

import java.io.Serializable;
import java.util.List;

public class AppDetailEvaluateDetailsComb implements Serializable {
    private long topicId;
    private int commentNum;
    private List<AppDetailEvaluateDetails> appEvaluates;


    /**
     * This no-argument form leaves topicId and commentNum at 0 and the list null until the setters
     * run.
     */
    public AppDetailEvaluateDetailsComb() {
    }

    /**
     * The list reference is kept as passed, so any later change the caller makes to that list
     * shows through getAppEvaluates.
     */
    public AppDetailEvaluateDetailsComb(long topicId, int commentNum, List<AppDetailEvaluateDetails> appEvaluates) {
        this.topicId = topicId;
        this.commentNum = commentNum;
        this.appEvaluates = appEvaluates;
    }

    public List<AppDetailEvaluateDetails> getAppEvaluates() {
        return appEvaluates;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setAppEvaluates(List<AppDetailEvaluateDetails> appEvaluates) {
        this.appEvaluates = appEvaluates;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        return "AppDetailEvaluateDetailsComb{" +
                "topicId=" + topicId +
                ", commentNum=" + commentNum +
                ", appEvaluates=" + appEvaluates +
                '}';
    }
}
