/*
 * Holds one user comment as four strings (the commenter's name, the comment time, the comment text
 * and the user image), which are set and read through plain accessors. Because it is Serializable,
 * it can be passed wherever Java serialization is used.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate;

import java.io.Serializable;

public class EvaluateComb implements Serializable{

    //用户名
    private String username;
    //评论时间
    private String evaluateDate;
    //评论内容
    private String evaluateContent;
    //用户图像
    private String userImg;


    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateDate() {
        // The comment time is kept as a string exactly as set, and nothing here parses or checks
        // its format.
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
}
