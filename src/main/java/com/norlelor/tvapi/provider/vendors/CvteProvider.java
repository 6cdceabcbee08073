/*
 * Sets platformId, appKey and channelId to fixed strings, with appKey identical to platformId.
 */
package com.norlelor.tvapi.provider.vendors;

import com.norlelor.tvapi.provider.BaseProvider;

public final class CvteProvider extends BaseProvider {
  public CvteProvider() {
    platformId = "04022002131000000000";
    appKey = "04022002131000000000";
    channelId = "169";
  }
}
