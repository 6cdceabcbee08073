/*
 * Adds a price and an image URL to VideoItem for a food entry; toString shows only these two
 * fields, not the inherited ones.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.google.gson.annotations.SerializedName;

public class RoomFood extends VideoItem {

    /**
     * Boxed Double, so a missing price stays null rather than 0.
     */
    private Double price;
    /**
     * Gson reads imgUrl from the JSON key "pic".
     */
    @SerializedName("pic")
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public Double getPrice() {
        return price;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "RoomFood{" +
                "price=" + price +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
