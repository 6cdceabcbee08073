/*
 * Holds a film's price as a nullable Float next to a display text priceTxt and a subTitle, with
 * plain accessors and a toString that prints all three fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay;

import java.io.Serializable;

/**
 * 影片价格信息
 */
public class PriceInfoBean implements Serializable {

    /**
     * Boxed, so a price that was never set stays null and getPrice returns null, not 0.
     */
    private Float price;
    private String priceTxt;
    private String subTitle;

    public Float getPrice() {
        return price;
    }

    public String getPriceTxt() {
        return priceTxt;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setPriceTxt(String priceTxt) {
        this.priceTxt = priceTxt;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "PriceInfoBean{" +
                "price=" + price +
                ", priceTxt='" + priceTxt + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
