/*
 * Sets fixed platformId, channelId and appKey values; appKey repeats the platformId string.
 */
package com.norlelor.tvapi.provider.stormtv;

import com.norlelor.tvapi.provider.BaseProvider;

public final class StormtvProvider extends BaseProvider {
  public StormtvProvider() {
    platformId = "04022002041000000000";
    channelId = "119";
    appKey = "04022002041000000000";
  }
}
