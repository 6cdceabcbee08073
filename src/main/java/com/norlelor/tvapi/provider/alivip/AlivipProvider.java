/*
 * Configures a BaseProvider subclass with fixed identifiers, giving appKey and platformId the same
 * string.
 */
package com.norlelor.tvapi.provider.alivip;

import com.norlelor.tvapi.provider.BaseProvider;

public final class AlivipProvider extends BaseProvider {
  public AlivipProvider() {
    appKey = "04022002031000000000";
    platformId = "04022002031000000000";
    channelId = "131";
  }
}
