/*
 * Assigns fixed platformId, appKey and channelId strings, with appKey repeating the platformId
 * value.
 */
package com.norlelor.tvapi.provider.tcl;

import com.norlelor.tvapi.provider.BaseProvider;

public final class TclGoLiveProvider extends BaseProvider {
  public TclGoLiveProvider() {
    platformId = "04022002051000000000";
    appKey = "04022002051000000000";
    channelId = "132";
  }
}
