/*
 * Holds a league reply whose data object Gson binds to a SportLeagueRoot, beside the fields
 * inherited from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportLeagueResponse extends BaseHttpResponse {

    /**
     * Package-private, so code in this package may read it directly; the annotation maps it to the
     * JSON key data.
     */
    @SerializedName("data")
    SportLeagueRoot leagueRoot;

    public SportLeagueRoot getLeagueRoot() {
        return leagueRoot;
    }

    public void setLeagueRoot(SportLeagueRoot leagueRoot) {
        this.leagueRoot = leagueRoot;
    }

    @Override
    public String toString() {
        return "SportLeagueResponse{" +
                "leagueRoot=" + leagueRoot +
                '}';
    }
}
