/*
 * Sets fixed platformId, appKey and channelId values, with appKey identical to platformId.
 */
package com.norlelor.tvapi.provider.haixin;

import com.norlelor.tvapi.provider.BaseProvider;

public final class HaixinProvider extends BaseProvider {
  public HaixinProvider() {
    platformId = "04022002071000000000";
    appKey = "04022002071000000000";
    channelId = "93";
  }
}
