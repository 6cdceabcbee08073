/*
 * Carries a star list root, bound from the "data" key, beside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class StarListResponse extends BaseHttpResponse {

    /**
     * The annotation links this field to the JSON key "data", so the field and its accessors can
     * be renamed without changing that key.
     */
    @SerializedName("data")
    private StarListRoot starListRoot;

    public StarListRoot getStarListRoot() {
        return starListRoot;
    }

    public void setStarListRoot(StarListRoot starListRoot) {
        this.starListRoot = starListRoot;
    }

    @Override
    public String toString() {
        return "StarListResponse{" +
                "starListRoot=" + starListRoot +
                '}';
    }
}
