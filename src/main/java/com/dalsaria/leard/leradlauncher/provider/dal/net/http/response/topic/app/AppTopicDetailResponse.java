/*
 * Holds a response whose payload sits in the field data. The accessors read or replace that single
 * reference.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class AppTopicDetailResponse extends BaseHttpResponse {
  private AppTopicRoot data;

  public AppTopicRoot getData() {
    return data;
  }

  public void setData(AppTopicRoot data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "AppTopicDetailResponse{" +
        "data=" + data +
        '}';
  }
}
