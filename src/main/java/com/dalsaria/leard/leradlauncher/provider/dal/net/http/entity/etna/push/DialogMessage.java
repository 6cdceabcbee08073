package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

import java.io.Serializable;

/**
 * A pushed message shown as a dialog: texts, image and background image.
 */
public class DialogMessage implements Serializable {
    private String title;
    private String subTitle;
    private String img;
    private String bgImg;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImg() {
        return img;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    @Override
    public String toString() {
        return "DialogMessage{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", img='" + img + '\'' +
                ", bgImg='" + bgImg + '\'' +
                '}';
    }
}
