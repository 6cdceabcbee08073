/*
 * Holds a response whose JSON "data" member Gson binds to starTopicRoot. The getter returns that
 * reference unchanged, and the setter replaces it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class StarTopicDetailResponse extends BaseHttpResponse {
  /**
   * Because of this annotation, the field name can change freely while the JSON key stays "data".
   */
  @SerializedName("data")
  private StarTopicRoot starTopicRoot;

  public StarTopicRoot getStarTopicRoot() {
    return starTopicRoot;
  }

  public void setStarTopicRoot(StarTopicRoot starTopicRoot) {
    this.starTopicRoot = starTopicRoot;
  }

  @Override
  public String toString() {
    // Shows only starTopicRoot, through its toString; the fields inherited from BaseHttpResponse
    // do not appear.
    return "StarTopicDetailResponse{" +
        "starTopicRoot=" + starTopicRoot +
        '}';
  }
}
