/*
 * Holds one HTTP response. Gson reads the JSON "data" member into playbackRoot, next to whatever
 * BaseHttpResponse itself declares. The getter returns that reference as is, and the setter
 * replaces it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.playback;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class PlaybackSourceResponse extends BaseHttpResponse {

  @SerializedName("data")
  private PlaybackRoot playbackRoot;

  public PlaybackRoot getPlaybackRoot() {
    return playbackRoot;
  }

  public void setPlaybackRoot(PlaybackRoot playbackRoot) {
    this.playbackRoot = playbackRoot;
  }
}
