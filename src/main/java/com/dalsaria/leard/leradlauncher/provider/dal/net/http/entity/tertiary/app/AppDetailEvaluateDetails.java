/*
 * Plain holder for one user comment: name, avatar image, date and text, with accessors and a
 * toString but no other behaviour.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

/**
 * 评价部分 评论item
 */
public class AppDetailEvaluateDetails extends AppDetailEvaluateBase {

    private String username;
    private String userImg;
    /**
     * The date is kept as the raw string it was given; nothing here parses or validates it.
     */
    private String evaluateDate;
    private String evaluateContent;

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "AppDetailEvaluateDetails{" +
                "username='" + username + '\'' +
                ", userImg='" + userImg + '\'' +
                ", evaluateDate='" + evaluateDate + '\'' +
                ", evaluateContent='" + evaluateContent + '\'' +
                '}';
    }
}
