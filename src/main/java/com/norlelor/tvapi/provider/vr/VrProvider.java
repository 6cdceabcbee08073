/*
 * Sets platformId, appKey and channelId to fixed strings, with appKey equal to platformId.
 */
package com.norlelor.tvapi.provider.vr;

import com.norlelor.tvapi.provider.BaseProvider;

public final class VrProvider extends BaseProvider {
  public VrProvider() {
    platformId = "08022001010000000000";
    appKey = "08022001010000000000";
    channelId = "140";
  }
}
