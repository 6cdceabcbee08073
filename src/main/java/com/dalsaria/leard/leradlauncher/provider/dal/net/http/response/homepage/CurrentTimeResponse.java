/*
 * Holds a reply whose data object Gson reads into a CurrentTime, with the rest of the reply
 * handled by BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.CurrentTime;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class CurrentTimeResponse extends BaseHttpResponse {
    /**
     * Gson key is data, not currentTime; the field stays null when the key is absent.
     */
    @SerializedName("data")
    private CurrentTime currentTime;

    public CurrentTime getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }
}
