/*
 * Mirrors PriceInfoBean field for field for the member price that PayFilmEntity keeps beside the
 * regular one, with the same accessors and toString.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay;

import java.io.Serializable;

public class VipPriceInfoBean implements Serializable {

    /**
     * Boxed Float, so an absent price stays null; callers unboxing getPrice must check for null
     * first.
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
        return "VipPriceInfoBean{" +
                "price=" + price +
                ", priceTxt='" + priceTxt + '\'' +
                ", subTitle='" + subTitle + '\'' +
                '}';
    }
}
