/*
 * Holds a response whose payload is one ShortVideoEntity in the field data. The accessors read or
 * replace it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class ShortVideoResponse extends BaseHttpResponse {

  private ShortVideoEntity data;

  public ShortVideoEntity getData() {
    return data;
  }

  public void setData(ShortVideoEntity data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "ShortVideoResponse{" +
        "data=" + data +
        '}';
  }
}
