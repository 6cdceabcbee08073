/*
 * Holds one HTTP response body. Gson fills root from the JSON "data" member, and the accessors
 * read or replace it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class FootballPlayerDetailResponse extends BaseHttpResponse {

  @SerializedName("data")
  private FootballPlayerRoot root;

  public FootballPlayerRoot getRoot() {
    return root;
  }

  public void setRoot(FootballPlayerRoot root) {
    this.root = root;
  }

  @Override
  public String toString() {
    // Prints only root, through its own toString, so a null root shows as "root=null" and the
    // inherited fields are left out.
    return "FootballPlayerDetailResponse{" +
        "root=" + root +
        '}';
  }
}
