/*
 * Holds a reply whose data object Gson binds to a SportLeftMenuRoot, beside the fields inherited
 * from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportLeftMenuResponse extends BaseHttpResponse {
    /**
     * Package-private and mapped to the key data; it stays null when the reply has no such key,
     * and getSportLeftMenuRoot then returns null as is.
     */
    @SerializedName("data")
    SportLeftMenuRoot sportLeftMenuRoot;

    public SportLeftMenuRoot getSportLeftMenuRoot() {
        return sportLeftMenuRoot;
    }

    public void setSportLeftMenuRoot(SportLeftMenuRoot sportLeftMenuRoot) {
        this.sportLeftMenuRoot = sportLeftMenuRoot;
    }

    @Override
    public String toString() {
        return "SportLeftMenuResponse{" +
                "sportLeftMenuRoot=" + sportLeftMenuRoot +
                '}';
    }
}
