package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food;

import java.io.Serializable;

/**
 * The answer to a food order: the ordered goods and the texts to show.
 */
public class OrderFood implements Serializable {
    private Integer goodsId;
    private String title;
    private String subTitle;

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "OrderFood{" +
                "goodsId=" + goodsId +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
