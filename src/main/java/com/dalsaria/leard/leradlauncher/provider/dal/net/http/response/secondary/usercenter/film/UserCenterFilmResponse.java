/*
 * Carries a film root object, bound from the JSON "data" key, alongside the fields of the shared
 * base response.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class UserCenterFilmResponse extends BaseHttpResponse {

    /**
     * The annotation maps the JSON key "data" onto this differently named field, so renaming the
     * field keeps binding intact but changing the string does not.
     */
    @SerializedName("data")
    UserCenterFilmRoot userCenterFilmRoot;

    public UserCenterFilmRoot getUserCenterFilmRoot() {
        return userCenterFilmRoot;
    }

    public void setUserCenterFilmRoot(UserCenterFilmRoot userCenterFilmRoot) {
        this.userCenterFilmRoot = userCenterFilmRoot;
    }

    @Override
    public String toString() {
        return "UserCenterFilmResponse{" +
                "userCenterFilmRoot=" + userCenterFilmRoot +
                '}';
    }
}
