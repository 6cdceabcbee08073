/*
 * Holds a reply whose data object Gson binds to a SportRoot, beside the fields inherited from
 * BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportRecommendResponse extends BaseHttpResponse {

    /**
     * Mapped to the JSON key data; null until set or deserialized.
     */
    @SerializedName("data")
    private SportRoot sportRoot;

    public SportRoot getSportRoot() {
        return sportRoot;
    }

    public void setSportRoot(SportRoot sportRoot) {
        this.sportRoot = sportRoot;
    }

    /**
     * Prints only the payload, none of the inherited fields.
     */
    @Override
    public String toString() {
        return "AppRankResponse{" +
                "appRankRoot=" + sportRoot +
                '}';
    }
}
