/*
 * Constructor fills in fixed identifier strings, reusing the platformId string as appKey.
 */
package com.norlelor.tvapi.provider.vendors;

import com.norlelor.tvapi.provider.BaseProvider;

public final class DrpengProvider extends BaseProvider {
  public DrpengProvider() {
    platformId = "04022002091000000000";
    appKey = "04022002091000000000";
    channelId = "168";
  }
}
