/*
 * Holds a team reply whose data object Gson binds to a SportTeamRoot, beside the fields inherited
 * from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportTeamResponse extends BaseHttpResponse {
    /**
     * Mapped to the JSON key data; stays null when the reply lacks it.
     */
    @SerializedName("data")
    private SportTeamRoot sportTeamRoot;

    public SportTeamRoot getSportTeamRoot() {
        return sportTeamRoot;
    }

    public void setSportTeamRoot(SportTeamRoot sportTeamRoot) {
        this.sportTeamRoot = sportTeamRoot;
    }

    /**
     * Prints just the payload; a null payload shows as null.
     */
    @Override
    public String toString() {
        return "SportTeamResponse{" +
                "sportTeamRoot=" + sportTeamRoot +
                '}';
    }
}
