/*
 * Holds the response for a film topic. Gson binds the JSON "data" member to filmTopic, which the
 * getter returns unchanged.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopic;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class FilmTopicResponse extends BaseHttpResponse {

  /**
   * The JSON key here differs from the field name. Renaming the field keeps the binding, but
   * changing "data" breaks it.
   */
  @SerializedName("data")
  private FilmTopic filmTopic;

  public FilmTopic getFilmTopic() {
    return filmTopic;
  }

  public void setFilmTopic(FilmTopic filmTopic) {
    this.filmTopic = filmTopic;
  }
}
